/*
 * Builds an IncrementViewsInteractor from two schedulers, a NewsProvider, a NewsManager and a
 * NetworkNotificationManager. Each dependency is drawn from its own provider on every get call and
 * handed to the static DetailsPresentationModule.provideIncrementViewsInteractor. create is the
 * only way to get an instance, and get rejects a null result.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.IncrementViewsInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideIncrementViewsInteractorFactory implements Factory<IncrementViewsInteractor> {
  private final DetailsPresentationModule module;
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only position tells them apart.
   * The first feeds the module method's first argument and the second its second. Swapping them in
   * create still compiles but gives the interactor the wrong schedulers.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;
  private final Provider<NewsProvider> newsProviderProvider;
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private DetailsPresentationModule_ProvideIncrementViewsInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    assert module != null;
    this.module = module;
    assert firstScheduler != null;
    this.firstScheduler = firstScheduler;
    assert secondScheduler != null;
    this.secondScheduler = secondScheduler;
    assert newsProviderProvider != null;
    this.newsProviderProvider = newsProviderProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
  }

  @Override 
  public IncrementViewsInteractor get() {  
    // Providers are asked left to right. A null from the module method becomes a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
    	    DetailsPresentationModule.provideIncrementViewsInteractor(firstScheduler.get(), secondScheduler.get(), newsProviderProvider.get(), newsManagerProvider.get(), networkNotificationManagerProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The two Scheduler providers must keep this order, because the compiler cannot catch a swap
   * between arguments of the same type.
   */
  public static Factory<IncrementViewsInteractor> create(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsProvider> newsProviderProvider, Provider<NewsManager> newsManagerProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {  
    return new DetailsPresentationModule_ProvideIncrementViewsInteractorFactory(module, firstScheduler, secondScheduler, newsProviderProvider, newsManagerProvider, networkNotificationManagerProvider);
  }
}
