package unnamed;

/**
 * One ringtone: a row of the songs table, and, in the list, the shown name with the raw file that
 * plays it.
 */
public class Song {
    public String name;
    public String category;
    public String favourite;
    public String showName;
    /** The raw resource's file name, e.g. "wahegurujitone1.mp3". */
    public String path;

    public Song(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getShowName() {
        return showName;
    }
}
