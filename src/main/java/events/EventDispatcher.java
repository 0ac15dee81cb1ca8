package events;

import android.util.Log;

import org.json.JSONObject;

/**
 * Sends analytics events. No analytics server is named, so each event is written to the Android
 * log as one line of JSON under the tag "EventDispatcher".
 */
public final class EventDispatcher {

    public static final String TAG = "EventDispatcher";

    private EventDispatcher() {
    }

    public static void dispatch(JSONObject event) {
        Log.i(TAG, event.toString());
    }
}
