/*
 * Receives the outcome of one file deletion and passes it to the owning presenter's current view,
 * first removing that path's entry from the presenter's subscriptions.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import ru.weltelor.android.utils.library.domain.mcc.FileInfo;

import rx.Subscriber;

public class DeleteSubscriber extends Subscriber {

    final DeleteViewPresenter presenter;
    final String filePath;
    final FileInfo fileInfo;

    public DeleteSubscriber(DeleteViewPresenter presenter, String filePath, FileInfo fileInfo) {
        this.presenter = presenter;
        this.filePath = filePath;
        this.fileInfo = fileInfo;
    }

    @Override
    public void onNext(Object o) {
        // The entry is dropped before the view is told, so the map holds only deletions still
        // running when the view reacts; completion without an item leaves the entry in place.
        presenter.subscriptions.remove(filePath);
        presenter.view.onDeleted(filePath);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.subscriptions.remove(filePath);
        // The original FileInfo is handed back so the view still has the file's data after the
        // delete fails.
        presenter.view.onDeleteFailed(filePath, fileInfo);
    }
}
