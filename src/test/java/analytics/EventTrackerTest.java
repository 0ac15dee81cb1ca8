/*
 * Checks EventTracker's gate through what reaches the Android log. Each test reconfigures the gate
 * with gate, calls logEvent, and reads back the JSON lines that EventDispatcher wrote under its
 * tag, which Robolectric's ShadowLog captures.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import events.EventDispatcher;
import user.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Tracked types here are always open and tap, with tap the only click type; only the switch,
     * the sample rate and the user-id flag vary.
     */
    static void gate(boolean enabled, double sampleRate, boolean includeUi) {
        EventTracker.configure(enabled, sampleRate, includeUi, new HashSet<>(Arrays.asList("open", "tap")), new HashSet<>(Arrays.asList("tap")));
    }

    private static List<ShadowLog.LogItem> dispatched() {
        return ShadowLog.getLogsForTag(EventDispatcher.TAG);
    }

    private static JSONObject lastDispatched() throws Exception {
        // Assumes at least one event was dispatched, and parses the newest line.
        return new JSONObject(dispatched().get(dispatched().size() - 1).msg);
    }

    @Test
    public void aTrackedEventIsDispatchedWithItsFields() throws Exception {
        gate(true, 1.0, false);
        assertTrue(EventTracker.logEvent(context, "open", "T-1"));
        JSONObject event = lastDispatched();
        assertEquals("T-1", event.getString("ti"));
        assertEquals("AN_ANDROID", event.getString("bt"));
        assertEquals("open", event.getString("sn"));
    }

    @Test
    public void theGateRefusesWhenOffUntrackedOrNotSampled() {
        // Three refusals: tracking off, a type outside the tracked set, and a sample rate of 0.0;
        // none of them may dispatch anything.
        gate(false, 1.0, false);
        assertFalse(EventTracker.logEvent(context, "open", "T-1"));
        gate(true, 1.0, false);
        assertFalse(EventTracker.logEvent(context, "close", "T-1"));
        gate(true, 0.0, false);
        assertFalse(EventTracker.logEvent(context, "open", "T-1"));
        assertTrue(dispatched().isEmpty());
    }

    @Test
    public void aClickTypeIsSentAsClick() throws Exception {
        gate(true, 1.0, false);
        assertTrue(EventTracker.logEvent(context, "tap", "T-2"));
        // A type in the click set goes out with sn set to click, not to its own name.
        assertEquals("click", lastDispatched().getString("sn"));
    }

    @Test
    public void theUserIdGoesAlongOnlyWithIncludeUiAndAnId() throws Exception {
        // The user id needs both includeUi and a non-empty id: first the flag is off with an id,
        // then on with one, then on with an empty id.
        UserInfo.userId = "user-7";
        gate(true, 1.0, false);
        EventTracker.logEvent(context, "open", "T-3");
        assertFalse(lastDispatched().has("ui"));
        gate(true, 1.0, true);
        EventTracker.logEvent(context, "open", "T-3");
        assertEquals("user-7", lastDispatched().getString("ui"));
        UserInfo.userId = "";
        EventTracker.logEvent(context, "open", "T-3");
        assertFalse(lastDispatched().has("ui"));
    }
}
