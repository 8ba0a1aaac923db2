/*
 * Receives the result of one file upload, removes its path from the presenter's running uploads
 * and reports completion or the error to the presenter's current view.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import ru.weltelor.android.utils.library.domain.mcc.FileInfo;

import rx.Subscriber;

public class UploadSubscriber extends Subscriber {

    final UploadViewPresenter presenter;
    final String filePath;

    public UploadSubscriber(UploadViewPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onNext(Object o) {
        // The cast expects the interactor to emit a FileInfo; the path is removed before the view
        // is told, so the view never sees it as still running.
        FileInfo fileInfo = (FileInfo) o;
        presenter.uploads.remove(filePath);
        presenter.view.onUploadComplete(filePath, fileInfo);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.uploads.remove(filePath);
        // Completion is ignored; only an item or an error ends the upload's entry.
        presenter.view.onUploadError(filePath, e);
    }
}
