/*
 * Runs file safety checks through CheckFileInteractor and reports each one to the attached view,
 * keyed by the accepted file name. pendingChecks maps the names of checks in flight to their
 * subscriptions: checkFile adds an entry, and the subscriber callbacks remove it before reporting.
 * While no real view is attached, a stub view stores errors and results. The next attachView
 * replays them, after calling showChecking for every check still pending. cancelAll empties
 * pendingChecks and the interactor's subscriptions.
 */
package ru.weltelor.android.news.presentation.mccnews;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscription;

public class FileCheckViewPresenter extends BasePresenter<BaseFileCheckView>
{
    private final CheckFileInteractor checkFileInteractor;
    private final NetworkNotificationManager networkManager;
    /**
     * Keys are accepted file names; a name stays here from the start of its check until onNext or
     * onError removes it, so a duplicate request for that name starts no second check.
     */
    private final HashMap<String, Subscription> pendingChecks = new HashMap<>();

    @Inject
    public FileCheckViewPresenter(
            CheckFileInteractor checkFileInteractor,
            NetworkNotificationManager networkManager) {
        this.checkFileInteractor = checkFileInteractor;
        this.networkManager = networkManager;
    }

    public final void checkFile(final String acceptedFileName, String filePath) {
        // A repeat request for a name already being checked only shows the progress state again.
        if (pendingChecks.containsKey(acceptedFileName)) {
            view.showChecking(acceptedFileName);
        } else if (!networkManager.isNetworkAvailable()){
            view.showNoNetwork(acceptedFileName);
        } else {
            view.showChecking(acceptedFileName);
            final Subscription subscription = checkFileInteractor.execute(filePath, new SimpleSubscriber() {
                @Override
                public void onNext(Object o) {
                    // The emitted item is unboxed as the file's safety flag.
                    final boolean isSafe = (boolean) o;
                    // Removing before notifying lets the view start a new check for the same name
                    // from inside showFileCheckResult.
                    pendingChecks.remove(acceptedFileName);
                    view.showFileCheckResult(acceptedFileName, isSafe);
                }

                @Override
                public void onError(Throwable e) {
                    pendingChecks.remove(acceptedFileName);
                    view.showFileCheckError(acceptedFileName, e);
                }
            });
            // Stored under the accepted name so repeat requests and re-attached views treat the
            // check as in progress.
            pendingChecks.put(acceptedFileName, subscription);
        }

    }

    @Override
    public final void attachView(BaseFileCheckView viewToAttach) {
        final BaseFileCheckView viewReference;
        if (viewToAttach != null) {
            viewReference = viewToAttach;
        } else {
            // A null view is replaced by a stub that records outcomes instead of showing them.
            viewReference = new StubFileCheckView();
        }

        // Captured before super.attachView replaces the field, because the old stub holds outcomes
        // that arrived while detached.
        StubFileCheckView oldStub = null;
        if (view != null && view instanceof StubFileCheckView) {
            oldStub = (StubFileCheckView) view;
        }

        super.attachView(viewReference);
        // Every check still in flight is announced to the new view so it can show progress.
        for (String key : pendingChecks.keySet()) {
            viewReference.showChecking(key);
        }
        if (oldStub != null) {
            // see if there is new results
            for (Map.Entry<String, Throwable> entry : oldStub.errors.entrySet()) {
                // Errors are replayed before results, so a name with both in the stub gets the
                // error call first.
                viewReference.showFileCheckError(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Boolean> entry : oldStub.results.entrySet()) {
                viewReference.showFileCheckResult(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Forgets all pending names so later checkFile calls start fresh, and clears the interactor's
     * subscriptions collection.
     */
    public final void cancelAll() {
        pendingChecks.clear();
        checkFileInteractor.subscriptions.clear();
    }

    private static class StubFileCheckView implements BaseFileCheckView {

        HashMap<String, Throwable> errors = new HashMap<>();
        HashMap<String, Boolean> results = new HashMap<>();

        @Override
        public final void showFileCheckError(String acceptedFileName, Throwable e) {
            errors.put(acceptedFileName, e);
        }

        @Override
        public final void showChecking(String acceptedFileName) {
            // no op
        }

        @Override
        public final void showNoNetwork(String acceptedFileName) {
            // no op
        }

        @Override
        public final void showFileCheckResult(String acceptedFileName, boolean isSafe) {
            results.put(acceptedFileName, isSafe);
        }
    }
}
