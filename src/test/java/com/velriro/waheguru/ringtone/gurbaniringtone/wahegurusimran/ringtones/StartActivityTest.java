/*
 * Checks that the manifest's launcher intent opens Wahegurutone_StartActivity, then clicks its two
 * buttons and reads each started intent back from Robolectric's record of started activities.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherOpensAndItsButtonsStartTheListAndSettings() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so the
        // test would then fail here with a NullPointerException rather than an assertion error.
        assertEquals(Wahegurutone_StartActivity.class.getName(), launch.getComponent().getClassName());

        Wahegurutone_StartActivity activity = Robolectric.buildActivity(Wahegurutone_StartActivity.class, launch).setup().get();
        activity.findViewById(R.id.btn_ringtones).performClick();
        // getNextStartedActivity removes the intent it returns, so the check after the settings
        // click sees only that click's intent.
        assertEquals(Wahegurutone_MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_settings).performClick();
        assertEquals(Wahegurutone_Setting_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
