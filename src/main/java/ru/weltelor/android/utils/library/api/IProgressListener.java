/*
 * Gets the running total of bytes sent, not the size of each chunk.
 */
package ru.weltelor.android.utils.library.api;

/**
 * Told how many bytes of a request body have been sent so far.
 */
public interface IProgressListener {

    void onProgress(long bytesWritten);
}
