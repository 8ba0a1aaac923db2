/*
 * Holds a footnote's styled text; trailing starts false and is never set in this class.
 */
package ru.weltelor.android.news.format;

/**
 * A footnote of the article. One that ends the article (no poll after it) is trailing.
 */
public class FootnoteElement extends ArticleElement {
    public final CharSequence text;
    public boolean trailing;

    public FootnoteElement(CharSequence text) {
        this.text = text;
    }
}
