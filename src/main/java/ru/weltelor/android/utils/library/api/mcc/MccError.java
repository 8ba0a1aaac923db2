/*
 * Named server error codes; the long code compares directly with ApiException.code.
 */
package ru.weltelor.android.utils.library.api.mcc;

/**
 * Error codes of the MCC API that the app tells apart.
 */
public enum MccError {
    FILE_NOT_FOUND(404);

    public final long code;

    MccError(long code) {
        this.code = code;
    }
}
