package unnamed;

import android.graphics.ImageDecoder;

// Static helper for casting objects to ImageDecoder.OnHeaderDecodedListener
public final class HeaderDecodedListenerCaster {
    /**
     * Casts an object to ImageDecoder.OnHeaderDecodedListener
     */
    public static ImageDecoder.OnHeaderDecodedListener cast(Object listener) {
        // A null argument returns null; any other object that is not this listener throws
        // ClassCastException.
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }
}
