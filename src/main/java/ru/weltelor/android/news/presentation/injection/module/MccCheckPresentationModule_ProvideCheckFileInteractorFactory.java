/*
 * Supplies CheckFileInteractor objects: get() reads the subscribe scheduler, the observe scheduler
 * and the MccCheckProvider from their providers and passes them, in that order, to the static
 * MccCheckPresentationModule.createCheckFileInteractor, which builds a new interactor each time.
 * Construction goes through create(), since the constructor is private.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;

import rx.Scheduler;

public final class MccCheckPresentationModule_ProvideCheckFileInteractorFactory implements Factory<CheckFileInteractor> {
    private final MccCheckPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<MccCheckProvider> mccCheckProvider;


    private MccCheckPresentationModule_ProvideCheckFileInteractorFactory(MccCheckPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccCheckProvider> mccCheckProvider) {
        // The asserts guard against null providers only when assertions are enabled. With them
        // off, a null provider slips through and fails at its first get().
        assert module != null;
        this.module = module;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert mccCheckProvider != null;
        this.mccCheckProvider = mccCheckProvider;
    }

    @Override
    public final CheckFileInteractor get() {
        // The scheduler providers are queried in the order the module method expects, subscribe
        // before observe. The null check throws NullPointerException with the quoted text if the
        // result is null.
        return Preconditions.checkNotNull(MccCheckPresentationModule.createCheckFileInteractor(this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.mccCheckProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CheckFileInteractor> create(MccCheckPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccCheckProvider> mccCheckProvider) {
        return new MccCheckPresentationModule_ProvideCheckFileInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, mccCheckProvider);
    }
}
