/*
 * Supplies PostNewsInteractor objects: get() fetches the subscribe scheduler, the observe
 * scheduler and the MccNewsProvider from their providers and passes them, in that order, to the
 * static MccNewsPresentationModule.createPostNewsInteractor, which constructs a new interactor.
 * The constructor is private, so create() is the way in.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;

import rx.Scheduler;

public final class MccNewsPresentationModule_ProvidePostNewsInteractorFactory implements Factory<PostNewsInteractor> {
    private final MccNewsPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<MccNewsProvider> mccNewsProvider;


    private MccNewsPresentationModule_ProvidePostNewsInteractorFactory(MccNewsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccNewsProvider> mccNewsProvider) {
        // These asserts run only with assertions enabled. On a run without them, a null provider
        // is not caught here and fails at its first get().
        assert module != null;
        this.module = module;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert mccNewsProvider != null;
        this.mccNewsProvider = mccNewsProvider;
    }

    @Override
    public final PostNewsInteractor get() {
        // Each call fetches all three dependencies again, left to right, and builds anew. A null
        // from the module method throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(MccNewsPresentationModule.createPostNewsInteractor(this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.mccNewsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostNewsInteractor> create(MccNewsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccNewsProvider> mccNewsProvider) {
        return new MccNewsPresentationModule_ProvidePostNewsInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, mccNewsProvider);
    }
}
