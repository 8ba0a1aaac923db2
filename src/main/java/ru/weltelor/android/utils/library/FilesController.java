package ru.weltelor.android.utils.library;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.mcc.Compressor;
import ru.weltelor.android.utils.library.domain.mcc.FileInfo;
import ru.weltelor.android.utils.library.presentation.mcc.BaseDeleteView;
import ru.weltelor.android.utils.library.presentation.mcc.BaseUploadView;
import ru.weltelor.android.utils.library.presentation.mcc.DeleteViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.UploadViewPresenter;

import rx.Subscription;

/**
 * Class to control upload process and file deleting.
 *
 */
public class FilesController implements BaseDeleteView, BaseUploadView {

    protected IFileUploadingListener uploadingListener;
    protected IFileDeletingListener deletingListener;
    protected IWorkListener workListener;
    protected Compressor compressor;
    @Inject
    UploadViewPresenter uploadPresenter;
    @Inject
    DeleteViewPresenter deletePresenter;
    /**
     * Every instance starts with a fresh random session id.
     */
    protected String sessionId = UUID.randomUUID().toString();

    /**
     * Sets listeners to the request presenters.
     */
    public final void attachViews() {
        uploadPresenter.attachView(this);
        deletePresenter.attachView(this);
    }

    /**
     * Removes listeners from the request presenters.
     */
    public final void detachViews() {
        // Passing null detaches this controller so presenter callbacks stop reaching it.
        uploadPresenter.attachView(null);
        deletePresenter.attachView(null);
    }

    /**
     * Set uploading session Id.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Clears references to the listeners.
     */
    public final void clearListeners() {
        uploadingListener = null;
        deletingListener = null;
        workListener = null;
    }

    /**
     * Generate new sessionId.
     */
    public final void resetSessionId() {
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * Set listener to handle uploading process.
     */
    public final void setFileUploadingListener(IFileUploadingListener uploadingListener) {
        this.uploadingListener = uploadingListener;
    }

    /**
     * Set listener to handle deleting process.
     */
    public final void setFileDeletingListener(IFileDeletingListener deletingListener) {
        this.deletingListener = deletingListener;
    }

    /**
     * Set compressor used for files before uploading.
     */
    public final void setCompressor(Compressor compressor) {
        this.compressor = compressor;
    }

    /**
     * Set listener for events of work finishing.
     */
    public final void setWorkListener(IWorkListener listener) {
        this.workListener = listener;
    }

    /**
     * Returns local sessionId.
     */
    public final String getSessionId() {
        return sessionId;
    }

    /**
     * Indicates whether upload or delete process is active.
     * @return true in case of deletion or uploading in progress
     */
    public final boolean hasPendingWork() {
        // Pending work is read from the presenters' live upload and deletion collections.
        boolean hasWork = !uploadPresenter.uploads.isEmpty() || !deletePresenter.subscriptions.isEmpty();
        return hasWork;
    }

    /**
     * Start file uploading.
     * @param filePath local file path
     * @param compressLevel compression level; the compressor is passed only for level 1
     */
    public final void uploadFile(String filePath, int compressLevel) {
        // The session id is read at call time, so a later reset affects only new uploads.
        uploadPresenter.uploadFile(sessionId, new File(filePath),
                1 == compressLevel ? compressor : null,
                compressLevel);
    }

    /**
     * Starts file deleting from server.
     * @param tag key of the deletion
     * @param fileInfo a model of file to delete
     */
    public final void deleteFile(String tag, FileInfo fileInfo) {
        deletePresenter.deleteFile(tag, fileInfo);
    }

    /**
     * Stop file uploading.
     * @param filePath file path
     */
    public final void cancelUpload(String filePath) {
        // Removing the entry first keeps hasPendingWork accurate even when the upload had already
        // finished.
        Subscription subscription = uploadPresenter.uploads.remove(filePath);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            onUploadCancelled(filePath);
        }
    }

    @Override
    public final void onUploadStarted(String filePath) {
    }

    @Override
    public final void onUploadError(String filePath, Throwable throwable) {
        if (uploadingListener != null) {
            uploadingListener.onUploadFailed(filePath);
        }
    }

    @Override
    public final void onUploadProgress(String filePath, int value) {
        if (uploadingListener != null) {
            uploadingListener.onUploadProgress(filePath, value);
        }
    }

    public final void onUploadCancelled(String filePath) {
        if (uploadingListener != null) {
            uploadingListener.onUploadCancelled(filePath);
        }
    }

    @Override
    public final void onUploadComplete(String filePath, FileInfo result) {
        if (uploadingListener != null) {
            uploadingListener.onUploadSuccess(filePath, result);
        }
        // Work is finished only when both uploads and deletions are idle after this callback.
        if (!hasPendingWork() && workListener != null) {
            workListener.onWorkFinished();
        }
    }

    @Override
    public final void onDeleteFailed(String tag, FileInfo fileInfo) {
        if (deletingListener != null) {
            deletingListener.onFileDeleteFailed(tag);
        }
    }

    @Override
    public final void onDeleted(String tag) {
        if (deletingListener != null) {
            deletingListener.onFileDeleted(tag);
        }
        // The finish event fires only after successful deletes or uploads.
        if (!hasPendingWork() && workListener != null) {
            workListener.onWorkFinished();
        }
    }

    /**
     * Listener interface to handle events which take place during uploading.
     */
    public interface IFileUploadingListener {
        void onUploadFailed(String localfilePath);

        void onUploadProgress(String localfilePath, int progress);

        void onUploadSuccess(String localfilePath, FileInfo fileInfo);

        void onUploadCancelled(String localfilePath);
    }

    /**
     * Listener interface to handle events which take place during deleting.
     */
    public interface IFileDeletingListener {
        void onFileDeleted(String url);

        void onFileDeleteFailed(String url);
    }

    /**
     * Listener to handle work finishing events.
     */
    public interface IWorkListener {
        void onWorkFinished();
    }
}
