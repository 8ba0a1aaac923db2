/*
 * Supplies SubjectsViewPresenter objects: get() takes a SubjectsInteractor from its provider and
 * hands it to the static MccNewsPresentationModule.createSubjectsViewPresenter, which wraps it in
 * a new presenter.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter;

public final class MccNewsPresentationModule_ProvideSubjectsViewPresenterFactory implements Factory<SubjectsViewPresenter> {
    private final MccNewsPresentationModule module;
    private final Provider<SubjectsInteractor> subjectsInteractorProvider;


    private MccNewsPresentationModule_ProvideSubjectsViewPresenterFactory(MccNewsPresentationModule module, Provider<SubjectsInteractor> subjectsInteractorProvider) {
        // These null checks run only when assertions are enabled; without them a null provider
        // fails at its first get().
        assert module != null;
        this.module = module;
        assert subjectsInteractorProvider != null;
        this.subjectsInteractorProvider = subjectsInteractorProvider;
    }

    @Override
    public final SubjectsViewPresenter get() {
        // The interactor provider is asked on each call, so any work it does to produce a
        // SubjectsInteractor happens inside this get(). A null result throws NullPointerException.
        return Preconditions.checkNotNull(MccNewsPresentationModule.createSubjectsViewPresenter(this.subjectsInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubjectsViewPresenter> create(MccNewsPresentationModule module, Provider<SubjectsInteractor> subjectsInteractorProvider) {
        return new MccNewsPresentationModule_ProvideSubjectsViewPresenterFactory(module, subjectsInteractorProvider);
    }
}
