/*
 * Drives the details screen end to end under Robolectric: each test opens the list, taps the third
 * song and presses its buttons. Background tasks run inline and media and contacts rows land in
 * the in-test provider, so after idling the main looper a test can check the saved file, the media
 * rows, the system defaults, the started intents and the toasts. Row ids start at 1 in every test
 * because setUp registers fresh providers before each one.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Fresh for each test from setUp; tests read their rows directly.
     */
    Rows media;
    Rows contacts;

    /** Stands in for Android's media and contacts providers: rows kept in a list, id = index + 1. */
    public static class Rows extends ContentProvider {
        public final List<ContentValues> rows = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Keeps the caller's ContentValues object itself, so later updates to the row show up
            // in that object.
            rows.add(values);
            // The first insert returns id 1, the second id 2, and so on.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Serves only single-row URIs ending in an id; selection and sort order are ignored.
            ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object> values = new ArrayList<>();
            // Returns just the asked-for columns, with null for any the row lacks.
            for (String column : projection) {
                values.add(row.get(column));
            }
            cursor.addRow(values);
            return cursor;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Takes the row id from the first selection argument and merges the new values into
            // that row.
            rows.get(Integer.parseInt(args[0]) - 1).putAll(values);
            return 1;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work at once on the calling thread; its onPostExecute
        // still waits on the main looper, which the tests run by idling it after a click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every media source reports a 600 ms duration and no preparation delay, so playback can
        // start in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        // Registering under "media" routes MediaStore inserts to this provider; the second one
        // receives contact queries and updates.
        media = Robolectric.setupContentProvider(Rows.class, "media");
        contacts = Robolectric.setupContentProvider(Rows.class, ContactsContract.AUTHORITY);
    }

    /** Opens the list as the app does and taps row 2 (song 3). */
    Wahegurutone_DetailsActivity openThirdSong() {
        // Stores the same "permission" flag that a granted request leaves (see MainActivityTest)
        // before the main screen is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("permission", true).commit();
        Wahegurutone_MainActivity main = Robolectric.buildActivity(Wahegurutone_MainActivity.class).setup().get();
        // The pager's first child is the ListView of its one page.
        ListView list = (ListView) main.viewPager.getChildAt(0);
        // Position 2 is the third row, so the started intent carries position 2.
        list.performItemClick(list, 2, 2);
        // The details screen is built from the very intent the tap started.
        return Robolectric.buildActivity(Wahegurutone_DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    void allowWriteSettings(boolean allowed) {
        // MODE_ERRORED models a refused write-settings grant for this app's uid and package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    File saved() {
        // The file ContentDownloadTask writes for song 3: its title plus ".mp3" in the download
        // folder.
        return new File(new File(Environment.getExternalStorageDirectory(), AppConfig.DOWNLOAD_FOLDER), "Waheguruji Ringtone 3.mp3");
    }

    @Test
    public void playStartsTheSongAndASecondTapStopsIt() {
        Wahegurutone_DetailsActivity activity = openThirdSong();
        assertEquals("Waheguruji Ringtone 3", activity.txtName.getText().toString());
        // The first tap starts song 3's raw sound and shows the progress view and the playing
        // icon.
        activity.btnPlayingStatus.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.raw.wahegurujitone3, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(R.drawable.icon_playing_big, shadowOf(activity.btnPlayingStatus.getDrawable()).getCreatedFromResId());
        // The second tap stops playback and swaps back to the other icon.
        activity.btnPlayingStatus.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.icon_pause_big, shadowOf(activity.btnPlayingStatus.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void callNotificationAndAlarmSetTheSavedSongAsThatDefault() {
        Wahegurutone_DetailsActivity activity = openThirdSong();
        allowWriteSettings(true);
        View[] buttons = {activity.btnCall, activity.btnNotification, activity.btnAlarm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        // Each click runs a new task that inserts a new media row, so the default set on pass i
        // points at id i + 1: ringtone 1, notification 2, alarm 3.
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            // Runs onPostExecute, where the default is set.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ContentUris.withAppendedId(MediaStoreUri(), i + 1), RingtoneManager.getActualDefaultRingtoneUri(app, types[i]));
        }
        // All three runs wrote the same file name, so one file is checked; row 0's "_data" column
        // holds its path.
        assertTrue(saved().length() > 0);
        assertEquals(saved().getPath(), media.rows.get(0).getAsString("_data"));
    }

    /**
     * The base URI the in-test media provider appends ids to.
     */
    static Uri MediaStoreUri() {
        return android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Test
    public void withoutWriteSettingsTheDialogShowsAndNothingIsSaved() {
        Wahegurutone_DetailsActivity activity = openThirdSong();
        allowWriteSettings(false);
        activity.btnCall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A refused grant shows a dialog instead of saving anything.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(saved().exists());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void downloadOnlySavesTheFile() {
        Wahegurutone_DetailsActivity activity = openThirdSong();
        allowWriteSettings(true);
        // The download button is the save-only case: a file but no default, and a toast saying
        // where it was saved.
        activity.btnDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved().length() > 0);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("saved"));
    }

    @Test
    public void contactAsksForContactsThenPicksAContactThatGetsTheSong() {
        Wahegurutone_DetailsActivity activity = openThirdSong();
        activity.btnContact.performClick();
        // Without contact permissions the first tap only asks for two permissions under request
        // code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Once they are granted, the same tap saves the song and opens the contact picker.
        activity.btnContact.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.getData());

        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts._ID, "1");
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, "Amar");
        // Inserted straight into the provider object, so the stored row is this very
        // ContentValues.
        Uri picked = contacts.insert(ContactsContract.Contacts.CONTENT_URI, contact);
        // Hands the picked contact's URI back as the picker's result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The update merged CUSTOM_RINGTONE into the same object, so reading contact shows it: the
        // media URI with id 1, the only media insert in this test.
        assertEquals(ContentUris.withAppendedId(MediaStoreUri(), 1).toString(), contact.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        // The toast ends with the contact's display name.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Amar"));
    }

    @Test
    public void shareSendsTheSavedSong() {
        Wahegurutone_DetailsActivity activity = openThirdSong();
        activity.btnShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is the media URI, id 1, not a file path.
        assertEquals(ContentUris.withAppendedId(MediaStoreUri(), 1), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved().exists());
    }
}
