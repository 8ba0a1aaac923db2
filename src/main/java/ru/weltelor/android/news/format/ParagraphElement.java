/*
 * Article element that holds one run of styled text, kept as given.
 */
package ru.weltelor.android.news.format;

/**
 * A block of styled text: a paragraph, heading, list or quote.
 */
public class ParagraphElement extends ArticleElement {
    public final CharSequence text;

    public ParagraphElement(CharSequence text) {
        this.text = text;
    }
}
