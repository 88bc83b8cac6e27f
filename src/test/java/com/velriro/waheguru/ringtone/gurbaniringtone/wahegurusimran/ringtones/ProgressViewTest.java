/*
 * Checks the dotted progress view's size and its animation: a moving dot index driven by a
 * runnable on the view's handler, posted while attached and removed on detach.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgressViewTest {

    @Test
    public void measuresOneDotHighAndBouncesAcrossTheDots() {
        Wahegurutone_ProgressView view = new Wahegurutone_ProgressView(RuntimeEnvironment.getApplication());
        view.setPadding(0, 4, 0, 4);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        // Height is padding 4 + 4 plus 20 for the dot row; the exact width spec is kept as given.
        assertEquals(28, view.getMeasuredHeight());
        assertEquals(200, view.getMeasuredWidth());

        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            // Reads the index at 0 ms and then after each 300 ms step; the result shows it rising
            // from 0 to 4 and coming back down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 300));
            order.append(view.currentIndex);
        }
        assertEquals("012343210", order.toString());
    }

    @Test
    public void detachingStopsTheAnimationAndAttachingRestartsIt() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        Wahegurutone_ProgressView view = new Wahegurutone_ProgressView(root.getContext());
        root.addView(view);
        root.removeView(view);
        // Removing the view from its window must cancel the pending step; adding it back posts it
        // again.
        assertFalse(view.handler.hasCallbacks(view.animationRunnable));
        root.addView(view);
        assertTrue(view.handler.hasCallbacks(view.animationRunnable));
    }
}
