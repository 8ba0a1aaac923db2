/*
 * Fields absent from the JSON stay 0 and null, so such a response counts as a success.
 */
package ru.weltelor.android.utils.library.api.pojo;

/**
 * Fields every API response carries: an error code (0 when there is none) and its text.
 */
public class BaseResponse {
    private long error;
    private String errorText;

    public long getError() {
        return error;
    }

    public String getErrorText() {
        return errorText;
    }
}
