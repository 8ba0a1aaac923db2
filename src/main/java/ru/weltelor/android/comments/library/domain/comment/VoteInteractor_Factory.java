/*
 * Dagger factory for VoteInteractor, reachable through its constructor or the static create method
 * taking the same four arguments. Every get constructs a new interactor from freshly read
 * scheduler and comment-provider values, then runs member injection on that instance.
 */
package ru.weltelor.android.comments.library.domain.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class VoteInteractor_Factory implements Factory<VoteInteractor> {
  private MembersInjector<VoteInteractor> membersInjector;

  private Provider<Scheduler> subscribeScheduler;

  private Provider<Scheduler> observeScheduler;

  private Provider<CommentProvider> commentProviderProvider;

  public VoteInteractor_Factory(
      MembersInjector<VoteInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<CommentProvider> commentProviderProvider) {
    this.membersInjector = membersInjector;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.commentProviderProvider = commentProviderProvider;
  }

  public static Factory<VoteInteractor> create(
      MembersInjector<VoteInteractor> membersInjector,
      Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler,
      Provider<CommentProvider> commentProviderProvider) {
    // create adds nothing beyond the constructor and returns the factory typed as
    // Factory<VoteInteractor>.
    return new VoteInteractor_Factory(
        membersInjector, subscribeScheduler, observeScheduler, commentProviderProvider);
  }

  @SuppressWarnings("unchecked")
  @Override
  public VoteInteractor get() {
    VoteInteractor instance = new VoteInteractor(
            subscribeScheduler.get(),
            observeScheduler.get(),
            commentProviderProvider.get());
    // Injection happens after the constructor has finished, so injected members are set last.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
