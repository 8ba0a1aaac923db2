/*
 * Sends a reader's poll vote and records the outcome locally. The args must be a PollVoteParams.
 * The chain checks the network and picks a token, then calls NewsProvider.votePoll. On success it
 * clears any pending vote and saves the chosen answers through NewsManager. An ApiException clears
 * the pending vote and disables the poll. Any other error, including being offline, keeps the
 * choice in storage as a pending vote, which PollInteractor later reports as voted.
 */
package ru.weltelor.android.news.domain.news;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

public class PollVoteInteractor extends Interactor {

    final NewsManager newsManager;
    final AuthorizationManager authorizationManager;
    final NetworkNotificationManager networkNotificationManager;
    final NewsProvider newsProvider;


    @Override
    protected final Observable createObservable(final Object params) {
        final PollVoteParams pollVoteParams = (PollVoteParams) params;

        // Без сети не голосуем
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (!networkNotificationManager.isOnline()) {
                    // Thrown from fromCallable, this error skips votePoll and reaches doOnError as
                    // a non-API error, so the choice is kept as a pending vote.
                    throw new Exception("Offline");
                }

                // Получаем токен, если авторизован
                String token = "";
                // A reader who is not logged in votes with an empty token.
                if (authorizationManager.isLoggedIn()) {
                    token = authorizationManager.getAuthData().token;
                }
                return token;
            }
        })
                .flatMap(new Func1<String, Observable<Void>>() {
                    @Override
                    public final Observable<Void> call(String token) {
                        return newsProvider.votePoll(pollVoteParams.tag, pollVoteParams.newsId, pollVoteParams.answerIds, token);
                    }
                })
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(final Object voteResult) {
                        // This runs only if votePoll emits an item; a stream that completes empty
                        // skips both the cleanup and the saving of the votes.
                        newsManager.storage.removeVoteIds(pollVoteParams.tag, pollVoteParams.newsId);
                        newsManager.saveVotes(pollVoteParams.newsId, pollVoteParams.answerIds);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable error) {
                        // doOnError only observes, so the error still reaches the subscriber after
                        // this block runs.
                        if (error instanceof ApiException) {
                            newsManager.storage.removeVoteIds(pollVoteParams.tag, pollVoteParams.newsId);
                            newsManager.disablePoll(pollVoteParams.newsId);
                        } else {
                            // Сохраняем голос, чтобы отправить его позже
                            newsManager.storage.saveVoteIds(pollVoteParams.tag, pollVoteParams.newsId, pollVoteParams.answerIds);
                        }
                    };
                });
    }

    /**
     * Subscribes on the scheduler named IO_SCHEDULER and observes on the one named
     * MAIN_THREAD_SCHEDULER.
     */
    @Inject
    public PollVoteInteractor(@Named(DomainModule.IO_SCHEDULER) final Scheduler subscribeScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) final Scheduler observeScheduler,
                              NewsProvider newsProvider,
                              NewsManager newsManager,
                              AuthorizationManager authorizationManager,
                              NetworkNotificationManager networkNotificationManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsProvider = newsProvider;
        this.newsManager = newsManager;
        this.authorizationManager = authorizationManager;
        this.networkNotificationManager = networkNotificationManager;
    }
}
