/*
 * Mutable row state for one comment. position is the adapter index and has to be kept current with
 * shift whenever rows before it are added or removed. expanded and voted start false.
 */
package ru.weltelor.android.news.format;

import ru.weltelor.android.comments.library.domain.comment.CommentItem;

/**
 * A comment as a row of the details list: its adapter position, its order among the loaded
 * comments, whether its replies are shown and whether the user has voted on it.
 */
public class CommentElement {
    public final CommentItem comment;
    public int position;
    public int order;
    public boolean expanded;
    public boolean voted;

    public CommentElement(CommentItem comment, int position, int order) {
        this.comment = comment;
        this.position = position;
        this.order = order;
    }

    /** Moves the row by delta positions, when rows are inserted or removed before it. */
    public final void shift(int delta) {
        // Example: a row at position 7 becomes 10 after three rows are inserted above it; a
        // negative delta handles removals.
        position += delta;
    }
}
