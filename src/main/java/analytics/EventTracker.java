/*
 * Filters analytics events and sends the ones that pass as small JSON objects. configure stores
 * the settings in static fields that every caller shares. logEvent drops an event when tracking is
 * off, when the event falls outside the random sample, or when its type is not tracked. Otherwise
 * it builds the JSON and hands it to EventDispatcher. logEvent returns true only when dispatch
 * returns normally.
 */
package analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import errors.ErrorCategory;
import errors.ErrorReporter;
import events.EventDispatcher;
import user.UserInfo;

import org.json.JSONObject;

public abstract class EventTracker {
    private static boolean enabled;
    /**
     * The default of 1.0 keeps every event, but enabled starts false, so nothing is sent until
     * configure runs.
     */
    private static double sampleRate = 1.0;
    private static boolean includeUserId;

    private static final Set<String> trackedEvents = new HashSet<String>();

    private static final Set<String> clickEvents = new HashSet<String>();

    /**
     * Sets the gate: whether tracking is on, the share of events sampled, whether the user id goes
     * along, which event types are sent and which of them are sent as "click".
     */
    public static void configure(boolean enable, double rate, boolean withUserId, Set<String> tracked, Set<String> clicks) {
        enabled = enable;
        sampleRate = rate;
        includeUserId = withUserId;
        // The sets are copied, so later edits to the caller's sets have no effect. A null set
        // throws NullPointerException here, after the first three fields have already changed.
        trackedEvents.clear();
        trackedEvents.addAll(tracked);
        clickEvents.clear();
        clickEvents.addAll(clicks);
    }

    @SuppressLint("CatchGeneralException")
    public static boolean logEvent(Context context, String eventType, String trackingId) {
        if (!enabled) {
            return false;
        }
        // Math.random() is in [0, 1), so a rate of 1.0 never drops an event and 0.25 keeps about
        // one in four.
        if (Math.random() > sampleRate) {
            return false;
        }
        // This tests the incoming type before any click renaming, so a click type must also be in
        // the tracked set.
        if (!trackedEvents.contains(eventType)) {
            return false;
        }
        JSONObject json = new JSONObject();
        try {
            //Use the same code for all click events
            if (clickEvents.contains(eventType)) {
                eventType = "click";
            }
            if (includeUserId && !TextUtils.isEmpty(UserInfo.userId)) {
                json.put("ui", UserInfo.userId);
            }
            json.put("ti", trackingId);
            json.put("bt", "AN_ANDROID");
            json.put("sn", eventType);
            EventDispatcher.dispatch(json);


        } catch (Exception e) {
            // Failures in building or dispatching end here and are reported, not thrown.
            ErrorReporter.report(context, "bdet", ErrorCategory.EVENT_TRACKING, e);
            return false;
        }

        return true;
    }
}
