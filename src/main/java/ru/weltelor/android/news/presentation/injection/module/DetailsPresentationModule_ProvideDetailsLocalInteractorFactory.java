/*
 * Builds a DetailsLocalInteractor on demand by asking three providers (two schedulers and a
 * NewsManager) for their values and passing them to the module's static
 * provideDetailsLocalInteractor. Nothing is cached between get() calls.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.DetailsLocalInteractor;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideDetailsLocalInteractorFactory implements Factory<DetailsLocalInteractor> {
  private final DetailsPresentationModule module;

  /**
   * Whichever Scheduler this provider yields is passed as the subscribe scheduler; the module asks
   * for the local scheduler here, not the io one.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  /**
   * The asserts check each provider only when assertions are enabled.
   */
  private DetailsPresentationModule_ProvideDetailsLocalInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsManager> newsManagerProvider) {  
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
  }

  /**
   * Each call re-asks all three providers and builds a fresh interactor. A null result raises a
   * NullPointerException with the message below.
   */
  @Override
  public DetailsLocalInteractor get() {  
    return Preconditions.checkNotNull(
    		DetailsPresentationModule.provideDetailsLocalInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), newsManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The private constructor leaves this as the sole entry point. The two Scheduler providers must
   * be passed in subscribe-then-observe order.
   */
  public static Factory<DetailsLocalInteractor> create(DetailsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsManager> newsManagerProvider) {  
    return new DetailsPresentationModule_ProvideDetailsLocalInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, newsManagerProvider);
  }
}
