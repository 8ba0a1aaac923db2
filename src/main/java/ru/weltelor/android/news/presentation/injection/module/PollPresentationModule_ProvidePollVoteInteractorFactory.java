/*
 * Produces a PollVoteInteractor by passing six dependencies in order to
 * PollPresentationModule.providePollVoteInteractor: two schedulers, a NewsProvider, a NewsManager,
 * an AuthorizationManager and a NetworkNotificationManager. Its inputs match those of the poll
 * interactor factory, but it calls the separate vote provide method and so yields a separate
 * object. Objects are made through the static create method, and every get() resolves all six
 * providers anew before building. Null results are turned into a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.PollVoteInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

import rx.Scheduler;

public final class PollPresentationModule_ProvidePollVoteInteractorFactory implements Factory<PollVoteInteractor> {
  private final PollPresentationModule module;

  /**
   * Supplies the first Scheduler argument, which the module binds under the IO scheduler name.
   * Both scheduler providers have the same type, so only their position tells them apart.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<NewsProvider> providerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private PollPresentationModule_ProvidePollVoteInteractorFactory(
      PollPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsProvider> providerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    // The null checks below act only when assertions are enabled. Without them, a null provider is
    // kept and fails at its first use in get().
    assert module != null;
    this.module = module;
    assert firstSchedulerProvider != null;
    this.firstSchedulerProvider = firstSchedulerProvider;
    assert secondSchedulerProvider != null;
    this.secondSchedulerProvider = secondSchedulerProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override
  public PollVoteInteractor get() {  
    // Each provider's get() runs in argument order. The module's provide method always constructs
    // a new PollVoteInteractor, so this factory on its own never hands back the same object twice.
    return Preconditions.checkNotNull(
        PollPresentationModule.providePollVoteInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), providerProvider.get(), newsManagerProvider.get(), authorizationManagerProvider.get(), networkNotificationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollVoteInteractor> create(
      PollPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsProvider> providerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new PollPresentationModule_ProvidePollVoteInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, providerProvider, newsManagerProvider, authorizationManagerProvider, networkNotificationManagerProvider);
  }
}
