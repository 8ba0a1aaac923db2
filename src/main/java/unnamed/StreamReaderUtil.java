/*
 * Reads up to readLength bytes into buffer at offset, returns the reader's count and passes on its
 * IOException.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

public final class StreamReaderUtil {
    public static int readInto(MediaParser.InputReader input, byte[] buffer, int offset, int readLength) throws IOException {
        return input.read(buffer, offset, readLength);
    }
}
