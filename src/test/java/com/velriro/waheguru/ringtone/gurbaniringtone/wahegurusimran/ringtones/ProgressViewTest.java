package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(28, view.getMeasuredHeight());
        assertEquals(200, view.getMeasuredWidth());

        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 300));
            order.append(view.currentIndex);
        }
        assertEquals("012343210", order.toString());
    }
}
