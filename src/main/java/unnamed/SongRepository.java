package unnamed;

import java.util.ArrayList;

/**
 * The songs that the list shows, in its order, and the path of the song that is playing.
 */
public final class SongRepository {
    public static ArrayList<Song> songs = new ArrayList<>();
    public static String playingPath;
}
