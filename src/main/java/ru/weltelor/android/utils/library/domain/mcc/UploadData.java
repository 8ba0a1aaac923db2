/*
 * Immutable description of one file in an upload session: its type code, uuid, file, progress
 * listener and Compressor. The listener has the IProgressListener type that ProgressRequestBody
 * reports to, and the class itself checks none of its fields.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.io.File;

import ru.weltelor.android.utils.library.api.IProgressListener;

/**
 * A file to upload in a session, with its upload type, the listener of its progress and the
 * compressor that prepares it (none to send the file as it is).
 */
public class UploadData {
    public final int type;
    public final String uuid;
    public final File file;
    public final IProgressListener listener;
    public final Compressor fileProcessor;

    public UploadData(int type, String uuid, File file, IProgressListener listener, Compressor fileProcessor) {
        this.type = type;
        this.uuid = uuid;
        this.file = file;
        this.listener = listener;
        this.fileProcessor = fileProcessor;
    }
}
