/*
 * Builds LocationPostCallback on a fake AdHost whose reporting flag each test picks, and records
 * both of its outputs in one list. With reporting on, each event carries the host's session id and
 * an app state taken from the process importance set through Robolectric's ActivityManager shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationPostCallbackTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();

    LocationPostCallback callback(boolean reporting) {
        AdHost host = new AdHost() {
            public AdConfig getAdConfig() {
                return new AdConfig(reporting);
            }

            public SessionInfo getSessionInfo() {
                return new SessionInfo("session");
            }

            public Context getContext() {
                return context;
            }
        };
        // Both consumers add to the same list, so the tests tell the paths apart by element type:
        // a String for the fallback, a ReportedEvent otherwise.
        return new LocationPostCallback(host, seen::add, seen::add);
    }

    void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), Process.myPid(), null);
        process.importance = importance;
        // setProcesses replaces the shadow's list, so this app's process, with the chosen
        // importance, is always the only entry.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void withReportingOffTheStringGoesToTheFallback() {
        callback(false).onSuccess("location");
        assertEquals(Collections.singletonList("location"), seen);
    }

    @Test
    public void theEventCarriesTheForegroundState() {
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        callback(true).onSuccess("here");
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        callback(true).onSuccess("there");
        ReportedEvent foreground = (ReportedEvent) seen.get(0);
        assertEquals("session", foreground.sessionId);
        assertEquals("here", foreground.value);
        // Foreground importance gives appState 2 and cached gives 1, so the importance is read
        // anew at each onSuccess.
        assertEquals(2, foreground.appState);
        assertEquals(1, ((ReportedEvent) seen.get(1)).appState);
    }
}
