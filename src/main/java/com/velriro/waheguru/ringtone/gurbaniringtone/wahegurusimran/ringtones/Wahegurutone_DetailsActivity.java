/*
 * Shows one ringtone from SongRepository.songs, chosen by the position extra, and lets the user
 * play it or hand it to ContentDownloadTask to set it as a call, notification, alarm or contact
 * ringtone, download it or share it. Playback uses one static MediaPlayer that onCreate,
 * PlayClickListener, onResume, onBackPressed and onDestroy stop or replace, while
 * SongRepository.playingPath records which song was last started. Setting a system ringtone first
 * needs the write-settings permission on API 23 and later, and the contact route needs both
 * contacts permissions. A picked contact comes back through onActivityResult, which writes
 * AppConfig.customRingtoneKey as that contact's custom ringtone.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.ContentDownloadTask;
import unnamed.Song;
import unnamed.SongRepository;

public class Wahegurutone_DetailsActivity extends AppCompatActivity {

    //---variables---
    public Song curSong;
    ArrayList<Song> songs = new ArrayList<>();

    /**
     * This is static, so the player is shared across instances of this activity and outlives any
     * one of them; each onCreate releases it and replaces it with a fresh idle player.
     */
    public static MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public int index;
    public ImageButton btnNotification, btnAlarm, btnCall, btnContact, btnShare, btnDownload;
    public ImageView btnPlayingStatus;
    public TextView txtName;
    public ImageButton back_btn;
    public ProgressBar progressBar;
    public final String TAG = Wahegurutone_DetailsActivity.class.getSimpleName();

    //---facebook ads---
    public InterstitialAd interstitialAd;

    /**
     * Creates a fresh interstitial for the interstitial_fb2 placement and starts loading it. The
     * listener ignores every callback, so a failed load leaves isAdLoaded false and
     * showInterstitial does nothing.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb2));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                String errorMessage = "Interstitial ad failed to load: " + adError.getErrorMessage();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public final void showInterstitial() {
        // Both checks must pass before show(). An ad that is still loading, failed to load or has
        // expired is skipped silently.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            interstitialAd.show();

        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. The player is then stopped and the main list screen is
        // started explicitly.
        super.onBackPressed();
        mediaPlayer.stop();
        startActivity(new Intent(Wahegurutone_DetailsActivity.this, Wahegurutone_MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waheguru_activity_detail);

        loadInterstitialAd();

        AdView adView1 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);

        // Because the player is static, a previous instance's player may still exist. It is
        // released before a new idle player is created so that its native resources are freed.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        txtName = findViewById(R.id.text_name);
        // A missing position extra defaults to 0, the first song. An index outside
        // SongRepository.songs throws here.
        index = getIntent().getIntExtra("position", 0);
        curSong = SongRepository.songs.get(index);


        btnNotification = findViewById(R.id.icon_set_notification);
        btnAlarm = findViewById(R.id.icon_set_alarm);
        btnCall = findViewById(R.id.icon_set_call);
        btnContact = findViewById(R.id.icon_set_contact);
        btnShare = findViewById(R.id.icon_share);
        btnDownload = findViewById(R.id.icon_set_download);
        btnPlayingStatus = findViewById(R.id.icon_playing_status);
        btnPlayingStatus.setOnClickListener(playClickListener);
        back_btn = findViewById(R.id.back_detail);
        progressBar = findViewById(R.id.progress_bar_waiting);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txtName.setText(curSong.name);

        //---download ringtones---
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action button passes its own type code through applyRingtone to
                // ContentDownloadTask: 3 here, 4 for alarm, 2 for notification and 1 for call.
                // Each also passes index - 1 as pos.
                applyRingtone(curSong.path, curSong.name, 3, Wahegurutone_DetailsActivity.this, index - 1);
            }
        });

        //---set ringtone for alarm---
        btnAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRingtone(curSong.path, curSong.name, 4, Wahegurutone_DetailsActivity.this, index - 1);
            }
        });

        //---set ringtone for notification---
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRingtone(curSong.path, curSong.name, 2, Wahegurutone_DetailsActivity.this, index - 1);
            }
        });

        //---set ringtone for call---
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRingtone(curSong.path, curSong.name, 1, Wahegurutone_DetailsActivity.this, index - 1);
            }
        });

        //---set ringtone for contact---
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen song is stored in AppConfig before any permission prompt, so later
                // steps such as the toast in onActivityResult can read its name.
                AppConfig.selectedPath = curSong.path;
                AppConfig.selectedName = curSong.name;
                // READ_CONTACTS and WRITE_CONTACTS must both be granted before the task runs with
                // code 100. Otherwise only the permission request is made, and nothing is
                // downloaded on this tap.
                if (hasContactsPermission()) {
                    ContentDownloadTask recordDownloadTask = new ContentDownloadTask(curSong.path, curSong.name, null, 100, Wahegurutone_DetailsActivity.this);
                    recordDownloadTask.execute("");
                } else {
                    requestContactsPermission();
                }

            }
        });

        //---share---
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 101 is passed for sharing, and no permission check comes before it.
                ContentDownloadTask contentDownloadTask = new ContentDownloadTask(curSong.path, curSong.name, null, 101, Wahegurutone_DetailsActivity.this);
                contentDownloadTask.execute("");
            }
        });

    }

    protected static final int REQUEST_CODE_READ_CONTACTS = 1;

    /**
     * Returns true only if both contacts permissions are granted. One missing permission is enough
     * to make it false.
     */
    public boolean hasContactsPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        return result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;

    }

    public void requestContactsPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
        }, REQUEST_CODE_READ_CONTACTS);
    }

    /**
     * On API 23 and later, changing system ringtones needs the write-settings permission, which a
     * runtime permission dialog cannot grant. If Settings.System.canWrite is false, an explanatory
     * dialog is shown instead of starting the task. Below API 23 the task runs directly.
     */
    public void applyRingtone(String path, String title, int type, Context context, int pos) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setTitle(context.getString(R.string.sys_permission));
                builder1.setMessage(context.getString(R.string.permission_msg));

                builder1.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                        // Activity. OK opens this package's write-settings page, and after
                        // granting, the user has to tap the action button again because nothing
                        // retries the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

                builder1.setNegativeButton(context.getResources().getString(R.string.cancel), new CancelListener());

                AlertDialog dialog1 = builder1.create();
                dialog1.show();
            } else {
                ContentDownloadTask recordDownloadTask = new ContentDownloadTask(path, title, null, type, context);
                recordDownloadTask.execute("");
            }
        } else {
            ContentDownloadTask recordDownloadTask = new ContentDownloadTask(path, title, null, type, context);
            recordDownloadTask.execute("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the player is static, stopping it here keeps sound from continuing after the
        // screen is gone. The same listener instance must be passed to abandon the focus requested
        // in requestAudioFocus.
        mediaPlayer.stop();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Request code 1 is expected to carry a picked contact's URI in data. The first row's _ID
        // and DISPLAY_NAME are read, then CUSTOM_RINGTONE is set to AppConfig.customRingtoneKey
        // for that ID. A cancelled pick skips everything. Null data, an empty result or a failed
        // update throws an exception, which closes the cursor if it is open and shows the
        // exception message in a toast.
        switch (reqCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    Cursor cursor = null;
                    try {
                        Uri uri = data.getData();
                        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};

                        cursor = getContentResolver().query(uri, projection, null, null, null);
                        cursor.moveToFirst();

                        int contactColumnId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                        String contactId = cursor.getString(contactColumnId);

                        int contactColumnName = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
                        String contactName = cursor.getString(contactColumnName);
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, AppConfig.customRingtoneKey);


                        getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.Contacts._ID + " = ?", new String[]{contactId});
                        Toast.makeText(Wahegurutone_DetailsActivity.this, AppConfig.selectedName + " " + getString(R.string.success_contact_ring) + " " + contactName, Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        if (cursor != null) cursor.close();
                        Toast.makeText(Wahegurutone_DetailsActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Cancel action for the dialog. It does nothing, so the dialog just closes and no task is
     * started.
     */
    public class CancelListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
        }

    }

    public View.OnClickListener playClickListener = new PlayClickListener();
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener();

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen stops playback, including returns from the settings page or a
        // chooser.
        mediaPlayer.stop();
    }

    /**
     * Toggles playback. A tap stops the player only if it is playing this song's path; otherwise
     * the old player is torn down and a new one is built from a raw resource named by the path
     * without its extension, so waheguru.mp3 becomes raw/waheguru. The path must contain a '.',
     * because otherwise lastIndexOf returns -1 and substring throws. The icon shows
     * icon_playing_big while playing and icon_pause_big otherwise, and stopping also tries to show
     * the interstitial.
     */
    public class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //---already playing---
            if (mediaPlayer.isPlaying() && SongRepository.playingPath.equals(curSong.path)) {
                SongRepository.playingPath = null;
                mediaPlayer.stop();
                audioManager.abandonAudioFocus(audioFocusListener);
                btnPlayingStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_big));
                progressBar.setVisibility(View.GONE);
                showInterstitialAd(Wahegurutone_DetailsActivity.this);

            }
            //---not playing---
            else {
                SongRepository.playingPath = curSong.path;
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    progressBar.setVisibility(View.GONE);
                    btnPlayingStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_big));
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(Wahegurutone_DetailsActivity.this, getResources().getIdentifier(
                        SongRepository.playingPath.substring(0, SongRepository.playingPath.lastIndexOf('.')), "raw",
                        getPackageName()));
                // The focus result is ignored, so playback starts whether or not focus was
                // granted.
                requestAudioFocus();
                mediaPlayer.start();
                progressBar.setVisibility(View.VISIBLE);
                btnPlayingStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_playing_big));
                mediaPlayer.setOnCompletionListener(new CompletionListener());
            }
        }
    }

    public static void showInterstitialAd(Wahegurutone_DetailsActivity detailsActivity) {
        detailsActivity.showInterstitial();
    }

    /**
     * Requests full, long-term focus on the music stream. Returns true only when focus is granted.
     */
    public final boolean requestAudioFocus() {
        int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * When a song ends on its own, this resets the icon and progress bar and gives up focus.
     * playingPath is kept, but the player is no longer playing, so the next tap takes the start
     * branch and replays the song.
     */
    public class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            progressBar.setVisibility(View.GONE);
            btnPlayingStatus.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause_big));
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Ignores focus changes. A single shared instance exists so that the same listener can be
     * passed both when requesting and when abandoning focus.
     */
    public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    }
}
