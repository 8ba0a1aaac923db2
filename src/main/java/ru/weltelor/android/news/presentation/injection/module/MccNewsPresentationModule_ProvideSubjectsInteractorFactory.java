/*
 * Supplies SubjectsInteractor objects from five dependencies: the subscribe and observe
 * schedulers, an MccNewsProvider, an MccNewsDataStorage and a NetworkNotificationManager. get()
 * pulls each from its provider and passes them, in that order, to the static
 * MccNewsPresentationModule.createSubjectsInteractor, which builds a new interactor on every call.
 * The constructor is private, so instances come from create().
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class MccNewsPresentationModule_ProvideSubjectsInteractorFactory implements Factory<SubjectsInteractor> {
    private final MccNewsPresentationModule module;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<MccNewsProvider> mccNewsProvider;
    /**
     * The two scheduler fields share the type Provider<Scheduler>, and only their position keeps
     * them apart. Swapping them in create() would still compile, but it would hand the observe
     * scheduler to the subscribe slot.
     */
    private final Provider<MccNewsDataStorage> mccNewsDataStorageProvider;
    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;


    private MccNewsPresentationModule_ProvideSubjectsInteractorFactory(MccNewsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccNewsProvider> mccNewsProvider, Provider<MccNewsDataStorage> mccNewsDataStorageProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        // The asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails at its first get().
        assert module != null;
        this.module = module;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert mccNewsProvider != null;
        this.mccNewsProvider = mccNewsProvider;
        assert mccNewsDataStorageProvider != null;
        this.mccNewsDataStorageProvider = mccNewsDataStorageProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public final SubjectsInteractor get() {
        // Providers are asked left to right, so a throw from one stops the ones after it. A null
        // interactor from the module method throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(MccNewsPresentationModule.createSubjectsInteractor(this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.mccNewsProvider.get(), this.mccNewsDataStorageProvider.get(), this.networkNotificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubjectsInteractor> create(MccNewsPresentationModule module, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<MccNewsProvider> mccNewsProvider, Provider<MccNewsDataStorage> mccNewsDataStorageProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new MccNewsPresentationModule_ProvideSubjectsInteractorFactory(module, subscribeSchedulerProvider, observeSchedulerProvider, mccNewsProvider, mccNewsDataStorageProvider, networkNotificationManagerProvider);
    }
}
