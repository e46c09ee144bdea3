// Stand-in for the RongCloud IM SDK's MessageTag annotation: names a message type (its "object name").
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a MessageContent subclass; value() is the object name a Message of that content reports
 * (for example "GLUSER:PayMessage"). flag() is kept for source compatibility; the in-memory store
 * counts every received message as unread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
