package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: two values read from one
 * string, split at its first comma.
 */
public class SignalValues {
    public final String first;
    public final String second;

    public SignalValues(String text) {
        int comma = text.indexOf(',');
        first = comma < 0 ? text : text.substring(0, comma);
        second = comma < 0 ? null : text.substring(comma + 1);
    }
}
