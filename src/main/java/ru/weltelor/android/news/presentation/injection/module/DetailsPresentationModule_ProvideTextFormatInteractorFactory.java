/*
 * Produces a TextFormatInteractor from just two schedulers via the static
 * DetailsPresentationModule.provideTextFormatInteractor. Each get call resolves both providers
 * afresh and rejects a null result with a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.TextFormatInteractor;

import rx.Scheduler;

public final class DetailsPresentationModule_ProvideTextFormatInteractorFactory implements Factory<TextFormatInteractor> {
  private final DetailsPresentationModule module;
  /**
   * These share the type Provider<Scheduler>, so the order they are given to create decides which
   * scheduler the interactor receives first.
   */
  private final Provider<Scheduler> firstScheduler;
  private final Provider<Scheduler> secondScheduler;

  private DetailsPresentationModule_ProvideTextFormatInteractorFactory(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler) {  
    assert module != null;
    this.module = module;
    assert firstScheduler != null;
    this.firstScheduler = firstScheduler;
    assert secondScheduler != null;
    this.secondScheduler = secondScheduler;
  }

  @Override 
  public TextFormatInteractor get() {  
    // With no other dependencies, the interactor's construction depends only on the two schedulers
    // resolved here, first then second.
    return Preconditions.checkNotNull(
    	    DetailsPresentationModule.provideTextFormatInteractor(firstScheduler.get(), secondScheduler.get()), 
    	    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextFormatInteractor> create(DetailsPresentationModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler) {  
    return new DetailsPresentationModule_ProvideTextFormatInteractorFactory(module, firstScheduler, secondScheduler);
  }
}
