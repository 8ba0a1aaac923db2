/*
 * Returns an input reader's length from getLength, which is -1 when the length is unknown.
 */
package unnamed;

import android.media.MediaParser;

public final class StreamLengthReader {
    public static long readLength(MediaParser.InputReader input) {
        return input.getLength();
    }
}
