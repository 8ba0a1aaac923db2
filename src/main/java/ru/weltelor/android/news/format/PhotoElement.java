/*
 * Article element that pairs a gallery photo's info with the caption to show for it.
 */
package ru.weltelor.android.news.format;

/**
 * A photo of the article's gallery placed in the text; its index is its place in the gallery.
 */
public class PhotoElement extends ArticleElement {
    /**
     * Holds which gallery photo this is; its type belongs to FormatHtml.
     */
    public final FormatHtml.PhotoInfo photoInfo;
    /** The caption given in the text, or the photo's own. */
    public final CharSequence caption;

    public PhotoElement(FormatHtml.PhotoInfo photoInfo, CharSequence caption) {
        this.photoInfo = photoInfo;
        this.caption = caption;
    }
}
