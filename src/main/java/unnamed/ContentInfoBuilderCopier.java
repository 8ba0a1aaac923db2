/*
 * Starts a new ContentInfo.Builder from the values of an existing ContentInfo, which passes
 * straight to the builder constructor.
 */
package unnamed;

import android.view.ContentInfo;

// Фабрика для ContentInfo.Builder
public final class ContentInfoBuilderCopier {
    public static ContentInfo.Builder createBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
