/*
 * Checks the main screen's first launch: seeding of the song table, the DAO reads, the storage
 * permission flow, the tab and list it builds, and the back button. Each test builds the activity
 * with setup, reads the last permission request through the shadow, and feeds answers by calling
 * onRequestPermissionsResult directly.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SongDao;
import unnamed.SongDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchSeedsOnceAndDaoReadsByCategory() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        // A second launch must not seed again: the count stays 48, not 96.
        Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup();
        SongDao dao = new SongDao(activity);
        assertEquals(48, dao.getSongNamesByCategory("1").size());
        // Rows come back in insert order, 1 first and 48 last.
        assertEquals("Waheguruji Ringtone 1", dao.getSongNamesByCategory("1").get(0));
        assertEquals("Waheguruji Ringtone 48", dao.getSongNamesByCategory("1").get(47));
        // An unknown category gives an empty list, not null.
        assertTrue(dao.getSongNamesByCategory("2").isEmpty());
    }

    @Test
    public void daoReadsCloseTheirCursors() {
        List<Cursor> cursors = new ArrayList<>();
        SongDao dao = new SongDao(RuntimeEnvironment.getApplication());
        // Seeds through the normal helper before the swap below.
        dao.seedRingtones();
        // Replaces the DAO's helper with one whose reads open the same database with a cursor
        // factory that records every cursor it makes.
        dao.helper = new SongDatabaseHelper(RuntimeEnvironment.getApplication()) {
            @Override
            public SQLiteDatabase getReadableDatabase() {
                // Opens the file by the helper's own database name, so it sees the rows just
                // seeded.
                return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(getDatabaseName()).getPath(),
                        (db, driver, table, query) -> {
                            cursors.add(new SQLiteCursor(driver, table, query));
                            return cursors.get(cursors.size() - 1);
                        }, SQLiteDatabase.OPEN_READWRITE);
            }
        };
        assertEquals(48, dao.getSongsByCategory("1").size());
        assertEquals(48, dao.getSongNamesByCategory("1").size());
        // Each read opens exactly one cursor, and both must be closed once the lists are returned.
        assertEquals(2, cursors.size());
        assertTrue(cursors.get(0).isClosed() && cursors.get(1).isClosed());
    }

    @Test
    public void aDenialIsAskedAgainOnlyWhileAndroidStillAsksTheUser() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // A denial while Android would show no rationale is not asked again: the last request
        // stays the same object.
        activity.onRequestPermissionsResult(5, request.requestedPermissions, denied);
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        // Once a rationale would be shown, the same denial brings a fresh request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(5, request.requestedPermissions, denied);
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void grantBuildsTheListAndATapOpensThatSong() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The main screen asks for external storage write under request code 5.
        assertEquals(5, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        activity.onRequestPermissionsResult(5, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets posted work run so the tabs and list get built.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.prefs.getBoolean("permission", false));
        // One title means one tab and one page.
        assertEquals(1, activity.tabs.tabStrip.getChildCount());
        assertEquals(activity.getString(R.string.hot), ((TextView) activity.tabs.tabStrip.getChildAt(0)).getText().toString());

        ListView list = (ListView) activity.viewPager.getChildAt(0);
        assertEquals(48, list.getAdapter().getCount());
        for (int i = 0; i < 48; i++) {
            assertEquals("Waheguruji Ringtone " + (i + 1), list.getAdapter().getItem(i));
        }
        // Tapping row 7 starts the details screen with position 7.
        list.performItemClick(list, 7, 7);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wahegurutone_DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("position", -1));
    }

    @Test
    public void backStartsTheStartScreen() {
        Wahegurutone_MainActivity activity = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        // Back starts the start screen.
        activity.onBackPressed();
        assertEquals(Wahegurutone_StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
