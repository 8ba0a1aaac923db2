/*
 * Provider factory for SubjectsViewPresenter. Each get call builds a new presenter from the
 * interactor provider's current value and runs members injection on it before returning. The
 * static create method is the only way to obtain a factory.
 */
package ru.weltelor.android.news.presentation.mccnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;

public final class SubjectsViewPresenter_Factory implements Factory<SubjectsViewPresenter> {
  private final MembersInjector<SubjectsViewPresenter> membersInjector;
  private final Provider<SubjectsInteractor> subjectsInteractorProvider;

  private SubjectsViewPresenter_Factory(
      MembersInjector<SubjectsViewPresenter> membersInjector,
      Provider<SubjectsInteractor> subjectsInteractorProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert subjectsInteractorProvider != null;
    this.subjectsInteractorProvider = subjectsInteractorProvider;
  }

  @Override
  public final SubjectsViewPresenter get() {
    // The constructor already sets the empty model and no-op view, so the returned presenter is
    // usable before any view is attached.
    SubjectsViewPresenter instance = new SubjectsViewPresenter(subjectsInteractorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectsViewPresenter> create(
      MembersInjector<SubjectsViewPresenter> membersInjector,
      Provider<SubjectsInteractor> subjectsInteractorProvider) {
    // Passes both collaborators straight to the private constructor.
    return new SubjectsViewPresenter_Factory(membersInjector, subjectsInteractorProvider);
  }
}
