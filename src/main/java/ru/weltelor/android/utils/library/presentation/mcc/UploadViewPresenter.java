/*
 * Starts file uploads through an UploadInteractor and reports start, progress, errors and results
 * to an attached BaseUploadView, all keyed by file path. Running uploads are stored in uploads
 * until UploadSubscriber removes them. ProgressListener throttles byte counts into a 0 to 360
 * progress value for the current view. While no view is attached, a stub view collects progress,
 * errors and results; attaching a real view announces each running upload again and then replays
 * what the stub kept.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.api.IProgressListener;
import ru.weltelor.android.utils.library.domain.mcc.Compressor;
import ru.weltelor.android.utils.library.domain.mcc.FileInfo;
import ru.weltelor.android.utils.library.domain.mcc.UploadData;
import ru.weltelor.android.utils.library.domain.mcc.UploadInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscription;

/**
 * Базовый presenter с функциональностью загрузки файлов.
 */
public class UploadViewPresenter extends BasePresenter<BaseUploadView> {

    /**
     * Stands in while no real view is attached; each map keeps only the latest value per path, and
     * starts are not recorded because uploads already holds the running paths.
     */
    private static class StubUploadView implements BaseUploadView {
        HashMap<String, Throwable> errors = new HashMap<>();
        HashMap<String, Integer> progress = new HashMap<>();
        HashMap<String, FileInfo> results = new HashMap<>();

        @Override
        public void onUploadError(String filePath, Throwable throwable) {
            errors.put(filePath, throwable);
        }

        @Override
        public void onUploadProgress(String filePath, int progress) {
            this.progress.put(filePath, progress);
        }

        @Override
        public void onUploadStarted(String filePath) { }

        @Override
        public void onUploadComplete(String filePath, FileInfo fileInfo) {
            results.put(filePath, fileInfo);
        }
    }

    /**
     * Inner class, so it reports to whichever view the presenter holds at the time of each
     * progress call.
     */
    public class ProgressListener implements IProgressListener {

        private long uploadedBytes;
        private long totalBytes;
        private String filePath;

        public ProgressListener(File file) {
            this.filePath = file.getPath();
            this.uploadedBytes = 0;
            // File.length is read once here; totalBytes stays fixed for the whole upload.
            this.totalBytes = file.length();
        }

        @Override
        public void onProgress(long num) {
            // num is treated as the running total of bytes sent; a report is made only when the
            // step since the last report exceeds 1/360 of the file. With totalBytes 36000,
            // onProgress(50) gives 0.5 and is skipped, while onProgress(150) gives 1.5, stores 150
            // and reports Math.round(1.5) = 2. A final step of 100 bytes or fewer is skipped, so
            // the last reported value can stay below 360.
            float persent = ((float)(num - uploadedBytes) / totalBytes) * 360;
            if (!(persent <= 1)) {
                uploadedBytes = num;
                view.onUploadProgress(filePath, Math.round((float)uploadedBytes / totalBytes * 360));
            }
        }

    }

    public final UploadInteractor interactor;
    /**
     * Keyed by file path; a repeat upload of the same path replaces the stored subscription.
     */
    public final HashMap<String, Subscription> uploads = new HashMap<>();

    @Inject
    public UploadViewPresenter(UploadInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Starts uploading the file in the session; the compressor, when given, prepares the file first.
     */
    public final void uploadFile(String sessionId, File file, Compressor compressor, int compressLevel) {
        // The file path is the key for uploads, for progress and for every view callback.
        String filePath = file.getPath();
        UploadData data = new UploadData(compressLevel, sessionId, file, new ProgressListener(file), compressor);
        // Stored before onUploadStarted, so the path is already listed as running when the view is
        // told.
        uploads.put(filePath, interactor.execute(data, new UploadSubscriber(this, filePath)));
        view.onUploadStarted(filePath);
    }

    @Override
    public void attachView(BaseUploadView view) {
        if (view == null) {
            view = new UploadViewPresenter.StubUploadView();
        }
        // Taken before the base class attaches the new view; only a stub that was attached until
        // now has results to replay.
        StubUploadView lastStubView =
                (this.view != null && this.view instanceof StubUploadView) ? (StubUploadView) this.view : null;
        super.attachView(view);
        // Each upload still in uploads is announced again as started, since the new view has not
        // seen it.
        for (String filePath : uploads.keySet()) {
            view.onUploadStarted(filePath);
        }
        // Replay order is progress, then errors, then results, so a path that finished ends in its
        // final state after its last progress value.
        if (lastStubView != null) {
            for (Map.Entry<String, Integer> entry : lastStubView.progress.entrySet()) {
                view.onUploadProgress(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Throwable> entry : lastStubView.errors.entrySet()) {
                view.onUploadError(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, FileInfo> entry : lastStubView.results.entrySet()) {
                view.onUploadComplete(entry.getKey(), entry.getValue());
            }
        }
    }

}
