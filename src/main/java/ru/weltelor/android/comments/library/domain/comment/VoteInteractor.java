/*
 * Sends a vote through CommentProvider; the emitted value is null, so only completion or error
 * matters. The named IO and main-thread schedulers go to the Interactor base class.
 */
package ru.weltelor.android.comments.library.domain.comment;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class VoteInteractor extends Interactor<Void, VoteData> {
    private final CommentProvider commentProvider;

    @Inject
    public VoteInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler, @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler, CommentProvider commentProvider) {
        super(subscribeScheduler, observeScheduler);

        this.commentProvider = commentProvider;
    }

    @Override
    protected final Observable<Void> createObservable(VoteData params) {
        // Delegates unchanged; the null item comes from the provider's own mapping.
        return commentProvider.vote(params);
    }
}
