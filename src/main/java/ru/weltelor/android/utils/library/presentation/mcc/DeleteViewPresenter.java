/*
 * Runs file deletions through a DeleteInteractor and reports each result to an attached
 * BaseDeleteView. Each running deletion is stored in subscriptions by file path until its
 * DeleteSubscriber removes it on success or failure. While no view is attached, a stub view
 * collects the results, and attaching a real view afterwards replays the failures and then the
 * deleted paths the stub collected.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.mcc.DeleteInteractor;
import ru.weltelor.android.utils.library.domain.mcc.FileInfo;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscription;

/**
 * Базовый presenter с функциональностью удаления файлов.
 */
public class DeleteViewPresenter extends BasePresenter<BaseDeleteView> {

    public final DeleteInteractor interactor;
    /**
     * Keyed by local file path; a second deleteFile for the same path overwrites the stored
     * subscription, and whichever subscriber finishes first removes the key.
     */
    public final HashMap<String, Subscription> subscriptions = new HashMap<>();

    /**
     * Stands in while no real view is attached, keeping each failed path with its FileInfo and the
     * set of deleted paths for later replay.
     */
    private static class StubDeleteView implements BaseDeleteView {
        HashMap<String, FileInfo> failedFiles = new HashMap<>();
        HashSet<String> deletedFiles = new HashSet<>();

        @Override
        public void onDeleteFailed(String filePath, FileInfo fileInfo) {
            failedFiles.put(filePath, fileInfo);
        }

        @Override
        public void onDeleted(String filePath) {
            deletedFiles.add(filePath);
        }
    }

    @Inject
    public DeleteViewPresenter(DeleteInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Starts deleting the uploaded file from the server.
     */
    public final void deleteFile(String filePath, FileInfo fileInfo) {
        // The subscription is stored by path so the deletion can be found while it runs;
        // DeleteSubscriber removes the key when the result arrives.
        subscriptions.put(filePath, interactor.execute(fileInfo, new DeleteSubscriber(this, filePath, fileInfo)));
    }

    @Override
    public void attachView(BaseDeleteView view) {
        if (view == null) {
            view = new StubDeleteView();
        }
        // Taken before the base class attaches the new view; only a stub that was attached until
        // now has results to replay, so replacing a real view replays nothing.
        StubDeleteView lastStubView =
                (this.view != null && this.view instanceof StubDeleteView) ? (StubDeleteView) this.view : null;
        super.attachView(view);
        for (String filePath : subscriptions.keySet()) {
        }
        if (lastStubView != null) {
            for (Map.Entry<String, FileInfo> entry : lastStubView.failedFiles.entrySet()) {
                view.onDeleteFailed(entry.getKey(), entry.getValue());
            }
            for (String filePath : lastStubView.deletedFiles) {
                view.onDeleted(filePath);
            }
        }
    }

}
