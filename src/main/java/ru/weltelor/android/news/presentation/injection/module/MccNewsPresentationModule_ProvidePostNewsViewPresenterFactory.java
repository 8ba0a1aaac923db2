/*
 * Supplies PostNewsViewPresenter objects: get() takes a PostNewsInteractor from its provider and
 * hands it to the static MccNewsPresentationModule.createPostNewsViewPresenter, which wraps it in
 * a new presenter.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter;

public final class MccNewsPresentationModule_ProvidePostNewsViewPresenterFactory implements Factory<PostNewsViewPresenter> {
    private final MccNewsPresentationModule module;
    private final Provider<PostNewsInteractor> postNewsInteractorProvider;


    private MccNewsPresentationModule_ProvidePostNewsViewPresenterFactory(MccNewsPresentationModule module, Provider<PostNewsInteractor> postNewsInteractorProvider) {
        // The null checks apply only when assertions are enabled; otherwise a null provider fails
        // at its first get().
        assert module != null;
        this.module = module;
        assert postNewsInteractorProvider != null;
        this.postNewsInteractorProvider = postNewsInteractorProvider;
    }

    @Override
    public final PostNewsViewPresenter get() {
        // The interactor provider is asked on every call, so whatever it does to produce a
        // PostNewsInteractor runs inside this get(). A null result throws NullPointerException.
        return Preconditions.checkNotNull(MccNewsPresentationModule.createPostNewsViewPresenter(this.postNewsInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostNewsViewPresenter> create(MccNewsPresentationModule module, Provider<PostNewsInteractor> postNewsInteractorProvider) {
        return new MccNewsPresentationModule_ProvidePostNewsViewPresenterFactory(module, postNewsInteractorProvider);
    }
}
