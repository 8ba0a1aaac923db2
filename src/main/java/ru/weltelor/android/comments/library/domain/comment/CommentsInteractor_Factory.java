/*
 * Dagger factory for CommentsInteractor: it holds one provider per constructor argument plus a
 * members injector, and each get builds a fresh interactor and then injects its members.
 */
package ru.weltelor.android.comments.library.domain.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentsInteractor_Factory implements Factory<CommentsInteractor> {
  private MembersInjector<CommentsInteractor> membersInjector;

  private Provider<Scheduler> subscribeScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<CommentProvider> commentProviderProvider;

  private Provider<CommentsInfoUpdater> infoUpdaterProvider;

  public CommentsInteractor_Factory(
      MembersInjector<CommentsInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<CommentProvider> commentProviderProvider,
      Provider<CommentsInfoUpdater> infoUpdaterProvider) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.commentProviderProvider = commentProviderProvider;
    this.infoUpdaterProvider = infoUpdaterProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CommentsInteractor get() {
    // Every provider is read again on each get, so the schedulers, comment provider and updater
    // are whatever those providers return at that moment.
    CommentsInteractor instance = new CommentsInteractor(
            subscribeScheduler.get(),
            observeScheduler.get(),
            commentProviderProvider.get(),
            infoUpdaterProvider.get());
    // Member injection runs only after the constructor has set the schedulers and dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
