/*
 * Posts a comment through CommentProvider and emits whether it went to premoderation. The named IO
 * and main-thread schedulers go to the Interactor base class, while createObservable only
 * delegates to the provider.
 */
package ru.weltelor.android.comments.library.domain.comment;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class PostInteractor extends Interactor<Boolean, PostData> {
    private final CommentProvider commentProvider;

    @Inject
    public PostInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler, @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler, CommentProvider commentProvider) {
        super(subscribeScheduler, observeScheduler);

        this.commentProvider = commentProvider;
    }

    @Override
    protected Observable<Boolean> createObservable(PostData params) {
        // No extra processing: the Boolean from post reaches subscribers unchanged.
        return commentProvider.post(params);
    }
}
