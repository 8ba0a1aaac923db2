/*
 * Builds a DetailsInteractor on demand. Each get() asks four providers for their values and passes
 * them to the module's static provideDetailsInteractor. The providers are stored once by create
 * and no result is kept, so each get() call builds a new interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.DetailsInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideDetailsInteractorFactory implements Factory<DetailsInteractor> {
  private final DetailsPresentationModule module;

  /**
   * Both scheduler providers share one type, so only their position in create decides that this
   * one becomes the subscribe scheduler.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NewsProvider> newsProvider;

  private final Provider<NewsManager> newsManagerProvider;

  /**
   * The null checks run only when assertions are enabled; otherwise a null provider is stored and
   * throws at the first get().
   */
  private DetailsPresentationModule_ProvideDetailsInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsProvider> newsProvider, Provider<NewsManager> newsManagerProvider) {  
    assert module != null;
    this.module = module;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
    assert newsProvider != null;
    this.newsProvider = newsProvider;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
  }

  /**
   * The providers are asked in argument order. Preconditions.checkNotNull then turns a null
   * interactor into a NullPointerException with the message below.
   */
  @Override
  public DetailsInteractor get() {  
    return Preconditions.checkNotNull(
    		DetailsPresentationModule.provideDetailsInteractor(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), newsProvider.get(), newsManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only creation path, because the constructor is private. The argument order must
   * match the constructor's.
   */
  public static Factory<DetailsInteractor> create(DetailsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<NewsProvider> newsProvider, Provider<NewsManager> newsManagerProvider) {  
    return new DetailsPresentationModule_ProvideDetailsInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, newsProvider, newsManagerProvider);
  }
}
