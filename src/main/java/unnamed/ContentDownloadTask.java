/*
 * Copies a bundled sound to a file on a worker thread, registers it with the media store, and acts
 * on the result back on the main thread. doInBackground fills file and error and returns the new
 * media URI or null; onPostExecute reads error first and only then uses the URI, file and type.
 * The constructor's context also serves as the Activity that opens the contact picker, and the URI
 * waits in AppConfig.customRingtoneKey for the contact step that follows.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the raw song that path names ("x.mp3" is raw resource x) as title + ".mp3" in
 * DOWNLOAD_FOLDER on external storage and adds it to the MediaStore's audio. Then, by type: 1 call,
 * 2 notification and 4 alarm make it that default; 3 only saves; 100 keeps its URI for a contact
 * and opens the contact picker under code 1; 101 shares it. The url is not fetched.
 */
public class ContentDownloadTask extends AsyncTask<String, Void, Uri> {
    public final String path;
    public final String title;
    public final String url;
    public final int type;
    public final Context context;
    public File file;
    /**
     * Set by doInBackground and read on the main thread in onPostExecute; when it is non-null the
     * returned URI is null and nothing else is done.
     */
    public Exception error;

    public ContentDownloadTask(String path, String title, String url, int type, Context context) {
        this.path = path;
        this.title = title;
        this.url = url;
        this.type = type;
        this.context = context;
    }

    @Override
    protected Uri doInBackground(String... unused) {
        try {
            // The raw resource name is the path without its extension, e.g. "wahegurujitone1.mp3"
            // gives "wahegurujitone1"; a path with no dot makes substring throw, which the catch
            // below turns into an error toast.
            int rawId = context.getResources().getIdentifier(path.substring(0, path.lastIndexOf('.')), "raw", context.getPackageName());
            File folder = new File(Environment.getExternalStorageDirectory(), AppConfig.DOWNLOAD_FOLDER);
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream below fails and is reported as an error.
            folder.mkdirs();
            // The same title writes to the same file, replacing it on each run.
            file = new File(folder, title + ".mp3");
            try (InputStream in = context.getResources().openRawResource(rawId);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the resource.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, title);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            // Type 1 or 100 marks a ringtone, 2 a notification, 4 an alarm, 3 or 101 music; any
            // other type sets none of the four flags.
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == 1 || type == 100);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == 2);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == 4);
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, type == 3 || type == 101);
            // The returned content URI, not the file path, is what the default, contact or share
            // later points at.
            Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                // A null insert becomes an exception so onPostExecute sees it through error like
                // any other failure.
                throw new IOException("The media store did not take " + file);
            }
            return uri;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (error != null) {
            // Shows the exception's message; a failure sets no default and starts no picker or
            // share.
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        switch (type) {
            case 1:
                setDefault(RingtoneManager.TYPE_RINGTONE, uri, "ringtone");
                break;
            case 2:
                setDefault(RingtoneManager.TYPE_NOTIFICATION, uri, "notification tone");
                break;
            case 4:
                setDefault(RingtoneManager.TYPE_ALARM, uri, "alarm tone");
                break;
            case 100:
                // Stored before the picker opens because the picked contact only arrives later, in
                // the activity's result for request code 1.
                AppConfig.customRingtoneKey = uri.toString();
                ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
                break;
            case 101:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("audio/mpeg");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(share);
                break;
            // Type 3 and any unknown type land here and only report where the file went.
            default:
                Toast.makeText(context, title + " saved to " + file, Toast.LENGTH_LONG).show();
        }
    }

    public void setDefault(int ringtoneType, Uri uri, String what) {
        // The tone type chooses which system default changes; the toast then names the song and
        // what it became.
        RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, uri);
        Toast.makeText(context, title + " set as " + what, Toast.LENGTH_LONG).show();
    }
}
