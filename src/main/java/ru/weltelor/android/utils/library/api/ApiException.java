/*
 * Checked exception carrying the server's numeric error code; HandleResponseStatus raises it from
 * a response's error fields.
 */
package ru.weltelor.android.utils.library.api;

/**
 * An error status answered by the server: its code and, when the server sent one, its text.
 */
public class ApiException extends Exception {

    public final long code;

    public ApiException(long code) {
        // Without a text, the message is built from the code, e.g. "API error 404".
        this(code, "API error " + code);
    }

    public ApiException(long code, String message) {
        super(message);
        this.code = code;
    }
}
