package unnamed;

import java.io.IOException;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the input that media is
 * read from.
 */
public interface MediaInput {
    /** False at the end of input, when that is allowed. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;
}
