/*
 * Dagger provider that builds a new DigestViewPresenter on every get, resolving one provider per
 * constructor argument and then running member injection. Because each call constructs a fresh
 * presenter, each gets its own placeholder view, cached digests and CompositeSubscription.
 */
package ru.weltelor.android.news.presentation.digest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestInteractor;
import ru.weltelor.android.news.domain.digest.DigestLocalInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

public final class DigestViewPresenter_Factory implements Factory<DigestViewPresenter> {
    /**
     * Applied after construction, so the constructor's placeholder attachment happens before any
     * member injection.
     */
    private MembersInjector<DigestViewPresenter> membersInjector;
    /**
     * One provider per constructor parameter, matching the order the constructor expects.
     */
    private Provider<DigestInteractor> digestInteractorProvider;
    private Provider<DigestLocalInteractor> digestLocalInteractorProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<NetworkNotificationManager> networkNotificationManagerProvider;
    private Provider<ExchangeManager> exchangeManagerProvider;
    private Provider<WeatherManager> weatherManagerProvider;
    private Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider;

    public DigestViewPresenter_Factory(MembersInjector<DigestViewPresenter> membersInjector, Provider<DigestInteractor> digestInteractorProvider, Provider<DigestLocalInteractor> digestLocalInteractorProvider, Provider<EventBus> eventBusProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider, Provider<ExchangeManager> exchangeManagerProvider, Provider<WeatherManager> weatherManagerProvider, Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider) {
        this.membersInjector = membersInjector;
        this.digestInteractorProvider = digestInteractorProvider;
        this.digestLocalInteractorProvider = digestLocalInteractorProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
        this.exchangeManagerProvider = exchangeManagerProvider;
        this.weatherManagerProvider = weatherManagerProvider;
        this.userPreferencesInfoStorageProvider = userPreferencesInfoStorageProvider;
    }

    @Override // javax.inject.Provider
    public final DigestViewPresenter get() {
        // Each provider is asked once per get, in constructor parameter order; whether
        // dependencies are shared with other presenters depends on what each provider returns.
        DigestViewPresenter instance = new DigestViewPresenter(this.digestInteractorProvider.get(), this.digestLocalInteractorProvider.get(), this.eventBusProvider.get(), this.networkNotificationManagerProvider.get(), this.exchangeManagerProvider.get(), this.weatherManagerProvider.get(), this.userPreferencesInfoStorageProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
