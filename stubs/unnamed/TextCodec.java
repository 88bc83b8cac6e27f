package unnamed;

import java.util.Base64;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: decodes text to bytes
 * with java.util's Base64.
 */
public final class TextCodec {

    /** Throws IllegalArgumentException on text that is not Base64. */
    public static byte[] decode(String text, boolean ignoreLineBreaks) {
        return Base64.getDecoder().decode(ignoreLineBreaks ? text.replace("\n", "").replace("\r", "") : text);
    }
}
