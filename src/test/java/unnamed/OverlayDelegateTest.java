/*
 * Drives OverlayDelegate's lifecycle calls by hand and logs each callback into calls so their
 * order can be checked. The AdOverlayInfoParcel carries a launch intent, a callback that logs
 * "created", and the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayDelegateTest {
    final StringBuilder calls = new StringBuilder();
    /**
     * get() without setup() leaves the activity uncreated; only its finishing flag is read.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).get();

    OverlayDelegate delegate() {
        OverlayListener listener = new OverlayListener() {
            public void onOverlayStarted() {
                calls.append("started ");
            }

            public void onOverlayOpened() {
                calls.append("opened ");
            }

            public void onOverlayClosed(int reason) {
                calls.append("closed").append(reason).append(' ');
            }

            public void onOverlayPaused() {
                calls.append("paused ");
            }

            public void onOverlayResumed() {
                calls.append("resumed ");
            }
        };
        return new OverlayDelegate(activity, new AdOverlayInfoParcel(new LaunchInfo(new Intent("ad.OPEN"), null),
                () -> calls.append("created "), listener, null));
    }

    @Test
    public void returningFromTheLaunchedActivityFinishesAndClosedIsReportedOnce() {
        OverlayDelegate delegate = delegate();
        delegate.onCreate(null);
        delegate.onResume();
        delegate.onBackPressed();
        delegate.onPause();
        assertFalse(activity.isFinishing());
        delegate.onResume();
        // A pause after the first resume does not finish the activity; the resume that follows it
        // does.
        assertTrue(activity.isFinishing());
        delegate.onPause();
        delegate.onStop();
        delegate.onDestroy();
        // "started" appears only after the first "resumed", and "closed" only once, at the end,
        // with reason 4.
        assertEquals("created opened resumed started paused resumed paused closed4 ", calls.toString());
    }

    @Test
    public void aRestoredHasResumedFinishes() {
        OverlayDelegate first = delegate();
        first.onResume();
        Bundle saved = new Bundle();
        first.onSaveInstanceState(saved);
        // A delegate created from state saved after a resume finishes the activity at once and
        // logs nothing, not even "created".
        delegate().onCreate(saved);
        assertTrue(activity.isFinishing());
        assertEquals("resumed started ", calls.toString());
    }
}
