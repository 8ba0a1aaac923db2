/*
 * Produces a SetFavoriteInteractor by handing two schedulers and a NewsManager to the static
 * DetailsPresentationModule.provideSetFavoriteInteractor. create records the providers, and each
 * get call resolves all three again. A null from the module method raises a NullPointerException
 * instead of being returned.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideSetFavoriteInteractorFactory implements Factory<SetFavoriteInteractor> {
  private final DetailsPresentationModule module;
  /**
   * firstScheduler and secondScheduler are both Provider<Scheduler>, so a swapped pair passed to
   * create compiles and silently reverses the interactor's schedulers.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;
  private final Provider<NewsManager> newsManagerProvider;

  private DetailsPresentationModule_ProvideSetFavoriteInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider) {  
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
  public SetFavoriteInteractor get() {  
    // The arguments are evaluated left to right, and checkNotNull returns the interactor only if
    // the module method produced one.
    return Preconditions.checkNotNull(
    	    DetailsPresentationModule.provideSetFavoriteInteractor(firstScheduler.get(), secondScheduler.get(), newsManagerProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetFavoriteInteractor> create(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider) {  
    return new DetailsPresentationModule_ProvideSetFavoriteInteractorFactory(module, firstScheduler, secondScheduler, newsManagerProvider);
  }
}
