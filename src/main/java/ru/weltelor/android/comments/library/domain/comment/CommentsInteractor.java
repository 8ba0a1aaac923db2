/*
 * Loads a page of comments through CommentProvider and, as each result passes, reports its
 * objectId and countAll to CommentsInfoUpdater. The IO and main-thread schedulers are injected by
 * name and handed to the Interactor base class, which works with the observable built here.
 */
package ru.weltelor.android.comments.library.domain.comment;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

public class CommentsInteractor extends Interactor<CommentsListData, PageData> {
    private final CommentProvider commentProvider;
    final CommentsInfoUpdater infoUpdater;

    @Inject
    public CommentsInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                              CommentProvider commentProvider,
                              CommentsInfoUpdater infoUpdater) {
        super(subscribeScheduler, observeScheduler);

        this.commentProvider = commentProvider;
        this.infoUpdater = infoUpdater;
    }

    @Override
    protected final Observable<CommentsListData> createObservable(PageData params) {
        return commentProvider.getComments(params)
                              .doOnNext(new Action1<CommentsListData>() {
                                  @Override
                                  public void call(CommentsListData commentsListData) {
                                      // Runs as a side effect before the data reaches subscribers;
                                      // the int returned by updateCommentCount is ignored.
                                      infoUpdater.updateCommentCount(commentsListData.objectId, commentsListData.countAll);
                                  }
                              });
    }
}
