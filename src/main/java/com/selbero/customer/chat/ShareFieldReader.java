/*
 * Reads named String fields, and one getMessage method, from an object of any class through
 * reflection, so share code can take values from objects without knowing their type. Each method
 * looks up a member declared on the object's runtime class. A failed lookup or read prints the
 * stack trace and returns an empty string.
 */
package com.selbero.customer.chat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ShareFieldReader {

	public static String getImageUrl(Object obj) {
		try {
			Class cls = obj.getClass();
			// getDeclaredField searches only the runtime class itself, not its superclasses, so a
			// field inherited from a parent class is not found and "" is returned.
			Field field = cls.getDeclaredField("imageUrl");
			// setAccessible is never called, so the field must be accessible from this class. A
			// field whose value is not a String throws and gives "". A field that holds null
			// returns null, not "".
			return (String) field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also reached when obj is null, since obj.getClass() throws inside the try.
		return "";
	}

	public static String getProductName(Object obj) {
		try {
			Class cls = obj.getClass();
			Field field = cls.getDeclaredField("productName");
			return (String) field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getLawyerName(Object obj) {
		try {
			Class cls = obj.getClass();
			Field field = cls.getDeclaredField("lawyerName");
			return (String) field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getOrderId(Object obj) {
		try {
			Class cls = obj.getClass();
			Field field = cls.getDeclaredField("orderId");
			return (String) field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getProductId(Object obj) {
		try {
			Class cls = obj.getClass();
			Field field = cls.getDeclaredField("productId");
			return (String) field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getParentProductId(Object obj) {
		try {
			Class cls = obj.getClass();
			Field field = cls.getDeclaredField("parentProductId");
			return (String) field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String readMessage(Object obj) {
		try {
			Class cls = obj.getClass();
			// Needs a no-argument getMessage declared directly on the object's class; an inherited
			// one is not found.
			Method method = cls.getDeclaredMethod("getMessage");
			return (String) method.invoke(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
