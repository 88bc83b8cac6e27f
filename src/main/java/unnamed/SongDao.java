/*
 * Stores songs in a "songs" table and reads them back by category. The two read methods run the
 * same equality query on the category column. getSongsByCategory turns each row into a parent
 * entry with exactly one child. getSongNamesByCategory returns only the display titles. insertSong
 * writes one row from a Song, and seedRingtones calls it once per built-in ringtone.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and writes the songs table. Each method opens its own database handle and closes it, and
 * any cursor, before returning.
 */
public class SongDao {
    /**
     * Created once per DAO and supplies both the readable and the writable handles.
     */
    public SongDatabaseHelper helper;
    /**
     * Query projection. The cursor indexes used below depend on this order: index 1 is name and
     * index 4 is showName.
     */
    public String[] columns = {"id", "name", "category", "favourite", "showName"};

    public SongDao(Context context) {
        helper = new SongDatabaseHelper(context);
    }

    /**
     * Returns one parent per matching row. The id, category and favourite columns are fetched but
     * not used.
     */
    public ArrayList<SongEntry> getSongsByCategory(String category) {
        SQLiteDatabase db = helper.getReadableDatabase();
        String selection = "category= ?";
        // Bound as a query parameter, so the category text is never spliced into the SQL.
        String[] selectionArgs = new String[]{category};

        // No grouping, having clause or ordering is given, so rows come back in whatever order the
        // database returns.
        Cursor cursor = db.query("songs", columns, selection, selectionArgs, null, null, null);
        ArrayList<SongEntry> songs = new ArrayList<>();
        // moveToFirst is false for an empty result, which leaves the list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String showName = cursor.getString(4);
                // The URL is the name column plus ".mp3", e.g. name wahegurujitone3 gives
                // wahegurujitone3.mp3.
                String url = cursor.getString(1) + ".mp3";
                // The parent is built with 0 as its first argument. Its single child copies the
                // title and URL but is built with 1.
                SongEntry entry = new SongEntry(0, showName, url);
                entry.children = new ArrayList<SongEntry>();
                // A fresh list per parent, so every song yields a two-level tree with exactly one
                // leaf.
                entry.children.add(new SongEntry(1, showName, url));
                songs.add(entry);
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        // Closing here means each call reopens the database through the helper.
        db.close();
        return songs;
    }

    /**
     * Runs the same query as getSongsByCategory but returns only display titles, in cursor order,
     * keeping duplicates.
     */
    public ArrayList<String> getSongNamesByCategory(String category) {
        SQLiteDatabase db = helper.getReadableDatabase();
        String selection = "category= ?";
        String[] selectionArgs = new String[]{category};

        Cursor cursor = db.query("songs", columns, selection, selectionArgs, null, null, null);
        ArrayList<String> songNames = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                songNames.add(getShowName(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        db.close();
        return songNames;
    }

    /**
     * Each value goes under its own column name. No id is put; only the other four projected
     * columns are written.
     */
    public long insertSong(Song song) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", song.getName());
        values.put("category", song.getCategory());
        values.put("favourite", song.getFavourite());
        values.put("showName", song.getShowName());
        // Returns the new row id, or -1 if the insert fails, as SQLiteDatabase.insert does.
        long insert = db.insert("songs", null, values);
        // Closed whether or not the insert succeeded, since failure is reported by the -1 return
        // value rather than an exception.
        db.close();
        return insert;
    }

    /**
     * Assumes the cursor is already positioned on a row.
     */
    public String getShowName(Cursor cursor) {
        return cursor.getString(4);
    }

    /**
     * Inserts 48 rows, one for each numbered ringtone from 1 to 48. Each insert opens and closes
     * its own writable handle. No check for existing rows is made here, so a repeated call inserts
     * the same rows again unless the table rejects them.
     */
    public void seedRingtones() {
        insertSong(new Song("wahegurujitone1", "1", "0", "Waheguruji Ringtone 1"));
        insertSong(new Song("wahegurujitone2", "1", "0", "Waheguruji Ringtone 2"));
        insertSong(new Song("wahegurujitone3", "1", "0", "Waheguruji Ringtone 3"));
        insertSong(new Song("wahegurujitone4", "1", "0", "Waheguruji Ringtone 4"));
        insertSong(new Song("wahegurujitone5", "1", "0", "Waheguruji Ringtone 5"));
        insertSong(new Song("wahegurujitone6", "1", "0", "Waheguruji Ringtone 6"));
        insertSong(new Song("wahegurujitone7", "1", "0", "Waheguruji Ringtone 7"));
        insertSong(new Song("wahegurujitone8", "1", "0", "Waheguruji Ringtone 8"));
        insertSong(new Song("wahegurujitone9", "1", "0", "Waheguruji Ringtone 9"));
        insertSong(new Song("wahegurujitone10", "1", "0", "Waheguruji Ringtone 10"));
        insertSong(new Song("wahegurujitone11", "1", "0", "Waheguruji Ringtone 11"));
        insertSong(new Song("wahegurujitone12", "1", "0", "Waheguruji Ringtone 12"));
        insertSong(new Song("wahegurujitone13", "1", "0", "Waheguruji Ringtone 13"));
        insertSong(new Song("wahegurujitone14", "1", "0", "Waheguruji Ringtone 14"));
        insertSong(new Song("wahegurujitone15", "1", "0", "Waheguruji Ringtone 15"));
        insertSong(new Song("wahegurujitone16", "1", "0", "Waheguruji Ringtone 16"));
        insertSong(new Song("wahegurujitone17", "1", "0", "Waheguruji Ringtone 17"));
        insertSong(new Song("wahegurujitone18", "1", "0", "Waheguruji Ringtone 18"));
        insertSong(new Song("wahegurujitone19", "1", "0", "Waheguruji Ringtone 19"));
        insertSong(new Song("wahegurujitone20", "1", "0", "Waheguruji Ringtone 20"));
        insertSong(new Song("wahegurujitone21", "1", "0", "Waheguruji Ringtone 21"));
        insertSong(new Song("wahegurujitone22", "1", "0", "Waheguruji Ringtone 22"));
        insertSong(new Song("wahegurujitone23", "1", "0", "Waheguruji Ringtone 23"));
        insertSong(new Song("wahegurujitone24", "1", "0", "Waheguruji Ringtone 24"));
        insertSong(new Song("wahegurujitone25", "1", "0", "Waheguruji Ringtone 25"));
        insertSong(new Song("wahegurujitone26", "1", "0", "Waheguruji Ringtone 26"));
        insertSong(new Song("wahegurujitone27", "1", "0", "Waheguruji Ringtone 27"));
        insertSong(new Song("wahegurujitone28", "1", "0", "Waheguruji Ringtone 28"));
        insertSong(new Song("wahegurujitone29", "1", "0", "Waheguruji Ringtone 29"));
        insertSong(new Song("wahegurujitone30", "1", "0", "Waheguruji Ringtone 30"));
        insertSong(new Song("wahegurujitone31", "1", "0", "Waheguruji Ringtone 31"));
        insertSong(new Song("wahegurujitone32", "1", "0", "Waheguruji Ringtone 32"));
        insertSong(new Song("wahegurujitone33", "1", "0", "Waheguruji Ringtone 33"));
        insertSong(new Song("wahegurujitone34", "1", "0", "Waheguruji Ringtone 34"));
        insertSong(new Song("wahegurujitone35", "1", "0", "Waheguruji Ringtone 35"));
        insertSong(new Song("wahegurujitone36", "1", "0", "Waheguruji Ringtone 36"));
        insertSong(new Song("wahegurujitone37", "1", "0", "Waheguruji Ringtone 37"));
        insertSong(new Song("wahegurujitone38", "1", "0", "Waheguruji Ringtone 38"));
        insertSong(new Song("wahegurujitone39", "1", "0", "Waheguruji Ringtone 39"));
        insertSong(new Song("wahegurujitone40", "1", "0", "Waheguruji Ringtone 40"));
        insertSong(new Song("wahegurujitone41", "1", "0", "Waheguruji Ringtone 41"));
        insertSong(new Song("wahegurujitone42", "1", "0", "Waheguruji Ringtone 42"));
        insertSong(new Song("wahegurujitone43", "1", "0", "Waheguruji Ringtone 43"));
        insertSong(new Song("wahegurujitone44", "1", "0", "Waheguruji Ringtone 44"));
        insertSong(new Song("wahegurujitone45", "1", "0", "Waheguruji Ringtone 45"));
        insertSong(new Song("wahegurujitone46", "1", "0", "Waheguruji Ringtone 46"));
        insertSong(new Song("wahegurujitone47", "1", "0", "Waheguruji Ringtone 47"));
        insertSong(new Song("wahegurujitone48", "1", "0", "Waheguruji Ringtone 48"));
    }
}
