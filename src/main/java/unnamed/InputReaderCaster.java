package unnamed;

import android.media.MediaParser;

// Static helper for casting objects to MediaParser.InputReader
public final class InputReaderCaster {
    /**
     * Casts an object to MediaParser.InputReader
     */
    public static MediaParser.InputReader cast(Object inputReader) {
        // A null argument returns null; any other non-InputReader object throws ClassCastException
        // here.
        return (MediaParser.InputReader) inputReader;
    }
}
