package unnamed;

import java.util.ArrayList;

/**
 * An entry of the song list: type 0 for a parent, 1 for its child, the shown name and the file.
 */
public class SongEntry {
    public int type;
    public String name;
    public String url;
    public ArrayList<SongEntry> children;

    public SongEntry(int type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
