/*
 * Runs the main screen: it shows a banner ad, fills the song database on first launch and builds a
 * one-tab pager once the stored "permission" flag allows it. On Android M and later that flag is
 * written when the request with code 5 is granted. That result posts message 0, so MessageCallback
 * calls setupViews later on the handler's thread. Request code 1 covers contacts: if both results
 * are granted a content download starts, and if not the contacts request is made again. When an
 * activity started with code 1 returns OK, the app's ringtone key is written to the picked
 * contact. The static player and pager adapter are shared with PageListener, which stops playback
 * on every page change.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ContentDownloadTask;
import unnamed.SectionsPagerAdapter;
import unnamed.SongDao;

public class Wahegurutone_MainActivity extends AppCompatActivity {
    public Wahegurutone_SlidingTabLayout tabs;
    /**
     * Static, and replaced each time setupViews runs; PageListener reads it to find the fragment
     * for the selected page.
     */
    public static SectionsPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public static MediaPlayer player;

    public Fragment currentFragment;
    public SongDao songDao;
    public SharedPreferences prefs;
    public Handler handler;

    /**
     * Handler(Callback) binds to the looper of the thread that builds the activity, which is the
     * main thread, so message 0 runs setupViews there.
     */
    public Wahegurutone_MainActivity() {
        handler = new Handler(new MessageCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.waheguru_main);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // prefs must be set before seedDatabaseOnce and the permission branch, because both read
        // it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Also creates songDao, so this runs on every onCreate even when no seeding is needed.
        seedDatabaseOnce();

        // Each onCreate releases and replaces the shared static player, which PageListener stops on
        // every page change.
        if (player != null) player.release();
        player = new MediaPlayer();
        player.stop();

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On M and later the views wait for the stored flag. Earlier versions grant permissions at
        // install time, so the views are built at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (prefs.getBoolean("permission", false)){
                setupViews();
            }else {
                requestStoragePermissions();
            }

        }else {
            setupViews();
        }
    }

    /**
     * Asks for storage write when WRITE_SETTINGS is not granted; the answer arrives in
     * onRequestPermissionsResult with code 5. requestPermissions returns at once, so the closing
     * check only sees a flag stored by an earlier grant.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestStoragePermissions() {
        int writeSettingsPermission = checkSelfPermission(Manifest.permission.WRITE_SETTINGS);

        List<String> perms = new ArrayList<>();

        if (writeSettingsPermission != PackageManager.PERMISSION_GRANTED){
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!perms.isEmpty()) {
            requestPermissions(perms.toArray(new String[perms.size()]), 5);
        }

        // A grant from this request reaches setupViews through message 0, not through this check.
        if (prefs.getBoolean("permission", false)){
            setupViews();
        }
    }

    /**
     * Code 5: any granted entry stores the flag and posts message 0, and any denied entry that may
     * still be asked for calls requestStoragePermissions() again. Code 1: the download starts only
     * when the first two results are granted, otherwise contacts are requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case 5: {

                for (int i = 0; i < permissions.length; i++) {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("permission", true);
                        editor.apply();
                        // One message is posted for each granted entry, so a single result can run
                        // setupViews more than once.
                        handler.sendEmptyMessage(0);

                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        requestStoragePermissions();
                    }
                }
            }

            break;

            case 1:

                if (grantResults.length > 0) {
                    
                    boolean read = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean write = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    
                    if (read  && write){
                        
                        // The URL comes from the "url" preference and is null when none is stored;
                        // the folder and app name come from AppConfig.
                        new ContentDownloadTask(AppConfig.DOWNLOAD_FOLDER, AppConfig.APP_NAME, prefs.getString("url", null), 100, this).execute("");

                    }else{
                        requestContactPermissions();
                    }
                }
            
            return;

            // Other codes, including 300 from checkPermissions, go to the superclass only.
            default: super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * On M and later, if the app can't write system settings, this opens the settings dialog and
     * requests storage and camera. The pager is built in either case. The adapter has one title,
     * so there is one page. The adapter is set before tabs.setViewPager so the tabs can read its
     * titles. Each call adds one more PageListener.
     */
    public final void setupViews(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                showWriteSettingsDialog();
                checkPermissions();
            }
        }
        tabs = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.pager);

        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), new CharSequence[]{
                getResources().getString(R.string.hot)
        });

        tabs.setCustomTabColorizer(new TabColorizer());
        tabs.setCustomTabView(R.layout.waheguru_custom_tab, 0);

        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        tabs.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageListener());
     }

    /**
     * Returns true only when write, read and camera are all granted. Otherwise it requests the
     * missing ones with code 300 and returns false.
     */
    public final boolean checkPermissions() {

        //get the permission status
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);


        //initialize a list for storing that permissions
        List<String> listPermissionsNeeded = new ArrayList<>();

        //for checking if the write permission has been granted
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        //for checking if the read permission has been granted
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        //for checking if the camera permission access has been granted
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 300);
            return false;
        }

        return true;
    }

    /**
     * The "insertedInDB" flag is written only after seedRingtones returns. If seeding throws, the
     * flag stays false and seeding is tried again on the next launch.
     */
    public final void seedDatabaseOnce() {

        songDao = new SongDao(getApplicationContext());
        boolean insertedInDB = prefs.getBoolean("insertedInDB", false);

        if (!insertedInDB) {
            songDao.seedRingtones();

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("insertedInDB", true);
            editor.apply();
        }
    }

    @Override
    public void onBackPressed() {

        // The default back action finishes this activity, and the start screen is then opened in
        // its place.
        super.onBackPressed();
        Intent i = new Intent(this, Wahegurutone_StartActivity.class);
        startActivity(i);
    }

    /**
     * Context.getColor exists from M onward; older versions fall back to the deprecated
     * Resources.getColor. Wahegurutone_ProgressView uses this for its dot colours.
     */
    @SuppressWarnings("deprecation")
    public static int getColorCompat(Context context, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(color);
        } else {
            return context.getResources().getColor(color);
        }
    }

    /**
     * OK opens the system write-settings screen through SettingsListener, and Cancel only closes
     * the dialog. Nothing checks canWrite again after the user returns.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void showWriteSettingsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.sys_permission));
        builder.setMessage(getString(R.string.permission_msg));
        builder.setPositiveButton(getResources().getString(R.string.ok), new SettingsListener());
        builder.setNegativeButton(getResources().getString(R.string.cancel), new CancelListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A transparent indicator hides the tab underline, and the dividers use the primary colour.
     */
    public class TabColorizer implements Wahegurutone_SlidingTabLayout.TabColorProvider {

        @Override
        public int getIndicatorColor(int position) {
            return Color.TRANSPARENT;
        }

        @Override
        public int getDividerColor(int position) {

            return ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
        }
    }
    
    public class SettingsListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent settIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The "package:" URI makes the settings screen open for this app alone.
            settIntent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(settIntent);
        }
    }

    public class CancelListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    }

    /**
     * Read comes before write, which matches indexes 0 and 1 as the code 1 branch checks them.
     */
    public void requestContactPermissions(){

        String [] perms = {Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS};

        ActivityCompat.requestPermissions(this, perms, 1);
    }

    /**
     * <b>Method : onActivityResult</b>
     *
     * Sets the app's ringtone as the custom ringtone of the picked contact
     * and shows a message with the contact's name.
     */

    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
        // Only request code 1 with RESULT_OK goes on. The picked contact's URI is queried for its
        // id and name, CUSTOM_RINGTONE is set on the Contacts row with that id, and the name is
        // shown in a toast. Any exception closes the cursor and shows its message in a toast.
        super.onActivityResult(aRequestCode,aResultCode,aData);

        if (aRequestCode != 1 || aResultCode != RESULT_OK){

            return;
        }

        Cursor cursor = null;
        try {

            String [] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};


            cursor = getContentResolver().query(aData.getData(), projection, null, null, null);

            // If the query returns no rows, the getString calls below throw and the catch shows
            // the message.
            cursor.moveToFirst();

            int idColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);

            final String id = cursor.getString(idColumn);


            final  int nameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);

            String name  = cursor.getString(nameColumn);

            cursor.close();

            ContentValues aContentValues = new ContentValues();
            aContentValues.put(ContactsContract.Contacts.CUSTOM_RINGTONE, AppConfig.customRingtoneKey);

            // The update selects the row by the id read from the cursor, passed as a bound
            // argument.
            getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, aContentValues, "_id = ?", new String[]{id});

            String message = AppConfig.APP_NAME +" "+getString(R.string.success_contact_ring)+" "+name;

            int duration = Toast.LENGTH_LONG;
            Toast visibleMessage = Toast.makeText(this,message, duration);
            visibleMessage.show();

        } catch (Exception e) {
            if (cursor != null) cursor.close();

            //show the error message in a toast

            int duration = Toast.LENGTH_LONG;
            Toast visibleMessage = Toast.makeText(this, e.getMessage(), duration);
            visibleMessage.show();

        }

    }

    /**
     * Only page selection is handled; scroll callbacks are left empty.
     */
    public class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stops the shared static player from onCreate, so a sound never keeps playing across
            // a tab change.
            player.stop();
            currentFragment = pagerAdapter.getItem(position);
            // onResume is called by hand so that the selected fragment refreshes when its page is
            // shown.
            if (currentFragment != null) currentFragment.onResume();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this one.
     */
    public class MessageCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {

            if (message.what == 0) {

                if (prefs.getBoolean("permission", false)){
                    setupViews();
                }
            }
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Up goes through onBackPressed, so it also opens the start screen. Every item is reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        switch (aItem.getItemId())
        {
            //menu item selected: home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return true;
    }
}
