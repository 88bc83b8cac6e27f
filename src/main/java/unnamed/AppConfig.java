package unnamed;

/**
 * The app's name and save folder, and the song that the contact flow is setting.
 */
public final class AppConfig {
    /** The folder on external storage where the app saves ringtones. */
    public static final String DOWNLOAD_FOLDER = "WaheguruRingtones";
    public static final String APP_NAME = "Waheguruji Ringtone";
    public static String selectedPath;
    public static String selectedName;
    /** The URI of the saved song that the picked contact gets as its ringtone. */
    public static String customRingtoneKey;
}
