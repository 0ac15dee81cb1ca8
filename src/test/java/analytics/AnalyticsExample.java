package analytics;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import events.EventDispatcher;
import user.UserInfo;

/**
 * Example of the analytics gate: tracks "open" and the click type "tap" with a user id, logs three
 * events and prints what logEvent returned and what was dispatched. Not a test; run it with
 * mvn -B -q test -Dtest=AnalyticsExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsExample {

    @Test
    public void run() {
        UserInfo.userId = "user-42";
        EventTracker.configure(true, 1.0, true, new HashSet<>(Arrays.asList("open", "tap")), new HashSet<>(Arrays.asList("tap")));
        for (String type : new String[] {"open", "tap", "scroll"}) {
            boolean sent = EventTracker.logEvent(RuntimeEnvironment.getApplication(), type, "example-1");
            System.out.println("logEvent(" + type + ") returned " + sent);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventDispatcher.TAG)) {
            System.out.println("dispatched: " + item.msg);
        }
    }
}
