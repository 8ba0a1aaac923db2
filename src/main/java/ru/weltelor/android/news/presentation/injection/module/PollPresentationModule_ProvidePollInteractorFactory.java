/*
 * Produces a PollInteractor by resolving six dependencies and passing them in order to
 * PollPresentationModule.providePollInteractor: two schedulers, a NewsProvider, a NewsManager, an
 * AuthorizationManager and a NetworkNotificationManager. The private constructor is reached
 * through the static create method, which stores the module and the providers. get() then resolves
 * every provider again on each call. A null from the provide method is turned into a
 * NullPointerException with a fixed message.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.PollInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

import rx.Scheduler;

public final class PollPresentationModule_ProvidePollInteractorFactory implements Factory<PollInteractor> {
  private final PollPresentationModule module;

  /**
   * Feeds the first Scheduler argument, which the module binds under the IO scheduler name. This
   * field and the next share a type, so their order in create and in get must stay aligned.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<NewsProvider> providerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<AuthorizationManager> managerProvider;

  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private PollPresentationModule_ProvidePollInteractorFactory(
      PollPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsProvider> providerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null provider is kept and fails at its first use in get().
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
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override
  public PollInteractor get() {  
    // Dependencies are fetched left to right in argument order before the interactor is built. An
    // exception from any provider aborts the call and leaves the later providers unqueried.
    return Preconditions.checkNotNull(
        PollPresentationModule.providePollInteractor(firstSchedulerProvider.get(), secondSchedulerProvider.get(), providerProvider.get(), newsManagerProvider.get(), managerProvider.get(), networkNotificationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollInteractor> create(
      PollPresentationModule module,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<NewsProvider> providerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new PollPresentationModule_ProvidePollInteractorFactory(module, firstSchedulerProvider, secondSchedulerProvider, providerProvider, newsManagerProvider, managerProvider, networkNotificationManagerProvider);
  }
}
