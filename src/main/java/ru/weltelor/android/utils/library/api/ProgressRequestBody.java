/*
 * Request body that streams a file to OkHttp in 8 KB chunks and reports the running byte total to
 * an optional listener after each chunk.
 */
package ru.weltelor.android.utils.library.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file request body that tells its listener how many bytes it has written.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 8192;

    private final MediaType contentType;
    private final File file;
    private final IProgressListener listener;

    public ProgressRequestBody(MediaType contentType, File file, IProgressListener listener) {
        this.contentType = contentType;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // Read when OkHttp asks for the length; File.length gives 0 for a file that does not
        // exist.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        // Counting restarts on every call, so a body written twice reports progress from zero
        // again.
        long written = 0;
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                if (listener != null) {
                    // Called on the thread writing the body; for a 20000-byte file the totals are
                    // usually 8192, 16384, then 20000.
                    listener.onProgress(written);
                }
            }
        }
    }
}
