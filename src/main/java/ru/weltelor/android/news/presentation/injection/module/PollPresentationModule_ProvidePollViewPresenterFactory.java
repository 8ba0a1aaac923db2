/*
 * Yields a PollViewPresenter by getting one PollInteractor and one PollVoteInteractor from their
 * providers and passing them to PollPresentationModule.providePollViewPresenter. The static create
 * method supplies the module and both providers. Each get() asks both providers again, so whether
 * the presenter sees shared or new interactors depends on what those providers return. A null
 * presenter is refused with a NullPointerException.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.PollInteractor;
import ru.weltelor.android.news.domain.news.PollVoteInteractor;
import ru.weltelor.android.news.presentation.news.PollViewPresenter;

public final class PollPresentationModule_ProvidePollViewPresenterFactory implements Factory<PollViewPresenter> {
  private final PollPresentationModule module;

  private final Provider<PollInteractor> pollInteractorProvider;

  private final Provider<PollVoteInteractor> voteInteractorProvider;

  private PollPresentationModule_ProvidePollViewPresenterFactory(
      PollPresentationModule module,
      Provider<PollInteractor> pollInteractorProvider,
      Provider<PollVoteInteractor> voteInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert pollInteractorProvider != null;
    this.pollInteractorProvider = pollInteractorProvider;
    assert voteInteractorProvider != null;
    this.voteInteractorProvider = voteInteractorProvider;
  }

  @Override
  public PollViewPresenter get() {  
    // The poll interactor is requested before the vote interactor. If the first provider throws,
    // the second is never asked.
    return Preconditions.checkNotNull(
        PollPresentationModule.providePollViewPresenter(pollInteractorProvider.get(), voteInteractorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollViewPresenter> create(
      PollPresentationModule module,
      Provider<PollInteractor> pollInteractorProvider,
      Provider<PollVoteInteractor> voteInteractorProvider) {  
    return new PollPresentationModule_ProvidePollViewPresenterFactory(module, pollInteractorProvider, voteInteractorProvider);
  }
}
