package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SongDao;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchSeedsOnceAndDaoReadsByCategory() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup();
        SongDao dao = new SongDao(activity);
        assertEquals(48, dao.getSongNamesByCategory("1").size());
        assertEquals("Waheguruji Ringtone 1", dao.getSongNamesByCategory("1").get(0));
        assertEquals("Waheguruji Ringtone 48", dao.getSongNamesByCategory("1").get(47));
        assertTrue(dao.getSongNamesByCategory("2").isEmpty());
    }

    @Test
    public void grantBuildsTheListAndATapOpensThatSong() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(5, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        activity.onRequestPermissionsResult(5, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.prefs.getBoolean("permission", false));
        assertEquals(1, activity.tabs.tabStrip.getChildCount());
        assertEquals(activity.getString(R.string.hot), ((TextView) activity.tabs.tabStrip.getChildAt(0)).getText().toString());

        ListView list = (ListView) activity.viewPager.getChildAt(0);
        assertEquals(48, list.getAdapter().getCount());
        for (int i = 0; i < 48; i++) {
            assertEquals("Waheguruji Ringtone " + (i + 1), list.getAdapter().getItem(i));
        }
        list.performItemClick(list, 7, 7);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wahegurutone_DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("position", -1));
    }

    @Test
    public void backStartsTheStartScreen() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(Wahegurutone_StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
