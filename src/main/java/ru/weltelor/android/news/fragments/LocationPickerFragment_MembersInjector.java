/*
 * Fills LocationPickerFragment's package-visible notificationManager and configHolder fields from
 * two Providers. create wraps the providers. injectMembers rejects a null fragment with
 * NullPointerException, then calls get() once on each provider and assigns the results in field
 * order.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class LocationPickerFragment_MembersInjector implements MembersInjector<LocationPickerFragment> {
    private final Provider<NetworkNotificationManager> notificationManagerProvider;
    private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

    private LocationPickerFragment_MembersInjector(Provider<NetworkNotificationManager> notificationManagerProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider surfaces
        // at the first injectMembers call.
        assert notificationManagerProvider != null;
        this.notificationManagerProvider = notificationManagerProvider;
        assert configHolderProvider != null;
        this.configHolderProvider = configHolderProvider;
    }

    public static MembersInjector<LocationPickerFragment> create(Provider<NetworkNotificationManager> notificationManagerProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {
        return new LocationPickerFragment_MembersInjector(notificationManagerProvider, configHolderProvider);
    }

    @Override
    public final void injectMembers(LocationPickerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether fragments share an instance depends on the
        // provider's scope.
        instance.notificationManager = notificationManagerProvider.get();
        instance.configHolder = configHolderProvider.get();
    }

}
