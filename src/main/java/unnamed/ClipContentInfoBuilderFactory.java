/*
 * Starts a ContentInfo.Builder from a clip and a source code, which pass unchanged to the builder
 * constructor.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

// Factory for android.view.ContentInfo.Builder
public final class ClipContentInfoBuilderFactory {
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
