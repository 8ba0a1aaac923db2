/*
 * Article element that holds a table; rows and cells keep the order they are given in.
 */
package ru.weltelor.android.news.format;

import java.util.List;

/**
 * A table: its rows, each a list of styled cell texts.
 */
public class TableElement extends ArticleElement {
    public final List<List<CharSequence>> rows;

    public TableElement(List<List<CharSequence>> rows) {
        this.rows = rows;
    }
}
