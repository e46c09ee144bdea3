// Stand-in for the UMeng analytics SDK's MobclickAgent: records calls in memory, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method is a static no-op that records what it was asked: events (with label or attributes) in
 * {@link #events}, page and activity tracking in {@link #pages} ("start:Name", "end:Name",
 * "resume:ClassName", "pause:ClassName"), and the settings in public fields.
 */
public class MobclickAgent {

    /** One onEvent call; label and attributes are null unless that form was used. */
    public static final class Event {
        public final String id;
        public final String label;
        public final Map<String, String> attributes;

        Event(String id, String label, Map<String, String> attributes) {
            this.id = id;
            this.label = label;
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            return id + (label != null ? " (" + label + ")" : "") + (attributes != null ? " " + attributes : "");
        }
    }

    /** The settings passed to startWithConfigure. */
    public static class UMAnalyticsConfig {
        public final String appKey;
        public final String channelId;

        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
            this.appKey = appKey;
            this.channelId = channelId;
        }
    }

    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());
    public static final List<String> pages = Collections.synchronizedList(new ArrayList<String>());
    public static volatile UMAnalyticsConfig config;
    public static volatile Boolean activityDurationTrack;
    public static volatile Boolean debugMode;

    private MobclickAgent() {
    }

    public static void startWithConfigure(UMAnalyticsConfig configuration) {
        config = configuration;
    }

    public static void openActivityDurationTrack(boolean enabled) {
        activityDurationTrack = enabled;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(new Event(eventId, null, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        events.add(new Event(eventId, label, null));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        events.add(new Event(eventId, null, attributes == null ? null : new HashMap<>(attributes)));
    }

    public static void onResume(Context context) {
        pages.add("resume:" + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        pages.add("pause:" + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPageStart(String page) {
        pages.add("start:" + page);
    }

    public static void onPageEnd(String page) {
        pages.add("end:" + page);
    }

    /** Clears everything recorded (for tests). */
    public static void reset() {
        events.clear();
        pages.clear();
        config = null;
        activityDurationTrack = null;
        debugMode = null;
    }
}
