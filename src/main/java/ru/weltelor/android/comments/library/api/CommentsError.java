/*
 * Lists the comment service's error results, each tied to a numeric code, with zero meaning
 * success; building each constant also records it in a map from code to constant.
 */
package ru.weltelor.android.comments.library.api;

import androidx.collection.LongSparseArray;

public enum  CommentsError {
    OK(0),
    COMMENTS_DISABLED(8920001),
    COMMENTS_READONLY(8920002),
    VOTE_DISABLED(8920003),
    INVALID_OBJECT_ID(8920004),
    INVALID_COMMENT_ID(8920005),
    NOT_AUTHORIZED(8920006),
    ALREADY_VOTED(8920007),
    INVALID_EMAIL(8920008),
    INVALID_CAPTCHA(8920009),
    ONLY_AUTH(8920010),
    LONG_AUTHOR(8920011),
    LONG_TEXT(8920012),
    INVALID_DATA(8920013),
    NO_GRANTS(8920014),
    UNKNOWN_OBJECT(8920015),
    UNKNOWN(8920016),
    UNKNOWN_COMMENT(8920017),
    UNSUPPORTED_METHOD(8920018);

    // Held outside the enum so the constructor may fill it while the constants are created
    private static class Codes {
        private static LongSparseArray<CommentsError> byCode;
    }

    public final long code;

    CommentsError(long code) {
        this.code = code;
        // The map is created by whichever constant is built first (OK), and each later constructor
        // adds to it; a repeated code would replace the earlier entry.
        if (Codes.byCode == null) Codes.byCode = new LongSparseArray<>();
        Codes.byCode.put(code, this);
    }
}
