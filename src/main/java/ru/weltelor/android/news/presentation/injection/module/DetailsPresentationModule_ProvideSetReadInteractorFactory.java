/*
 * Produces a SetReadInteractor from two schedulers and a NewsManager via the static
 * DetailsPresentationModule.provideSetReadInteractor. The providers are stored by create and
 * consulted on each get call, never in the constructor. get refuses a null result with a
 * NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.SetReadInteractor;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideSetReadInteractorFactory implements Factory<SetReadInteractor> {
  private final DetailsPresentationModule module;
  /**
   * The two scheduler providers are told apart only by position: first maps to the module method's
   * first scheduler argument, second to its second.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;
  private final Provider<NewsManager> newsManagerProvider;

  private DetailsPresentationModule_ProvideSetReadInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider) {  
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
  public SetReadInteractor get() {  
    // The NewsManager is requested after both schedulers, and the built interactor is returned
    // only after the null check passes.
    return Preconditions.checkNotNull(
    	    DetailsPresentationModule.provideSetReadInteractor(firstScheduler.get(), secondScheduler.get(), newsManagerProvider.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetReadInteractor> create(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<NewsManager> newsManagerProvider) {  
    return new DetailsPresentationModule_ProvideSetReadInteractorFactory(module, firstScheduler, secondScheduler, newsManagerProvider);
  }
}
