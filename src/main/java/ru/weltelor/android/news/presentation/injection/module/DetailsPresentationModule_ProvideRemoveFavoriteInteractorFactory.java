/*
 * Produces a RemoveFavoriteInteractor from two schedulers and a NewsManager through the static
 * DetailsPresentationModule.provideRemoveFavoriteInteractor. A fresh set of dependencies is
 * requested on every get call. create is the only constructor path, and get turns a null result
 * into a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideRemoveFavoriteInteractorFactory implements Factory<RemoveFavoriteInteractor> {
  private final DetailsPresentationModule module;
  /**
   * The two scheduler providers share one type, so they are matched to the module method's first
   * and second scheduler parameters purely by position.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;
  private final Provider<NewsManager> newsManagerProvider;

  private DetailsPresentationModule_ProvideRemoveFavoriteInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider) {  
    assert module != null;
    this.module = module;
    assert firstScheduler != null;
    this.firstScheduler = firstScheduler;
    assert secondScheduler != null;
    this.secondScheduler = secondScheduler;
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
  }

  @Override 
  public RemoveFavoriteInteractor get() {  
    // The first scheduler, the second scheduler and the NewsManager are resolved in that order,
    // then the result is null-checked before it is returned.
    return Preconditions.checkNotNull(
    	    DetailsPresentationModule.provideRemoveFavoriteInteractor(firstScheduler.get(), secondScheduler.get(), newsManagerProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveFavoriteInteractor> create(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider) {  
    return new DetailsPresentationModule_ProvideRemoveFavoriteInteractorFactory(module, firstScheduler, secondScheduler, newsManagerProvider);
  }
}
