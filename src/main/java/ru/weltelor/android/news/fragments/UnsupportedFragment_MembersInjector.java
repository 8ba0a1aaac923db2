/*
 * Sets the configHolder field of an UnsupportedFragment by calling get on a Dagger provider once
 * per injectMembers call; instances are made only through create.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;

public final class UnsupportedFragment_MembersInjector implements MembersInjector<UnsupportedFragment> {
    private final Provider<ConfigHolder<AppConfig>> configProvider;

    private UnsupportedFragment_MembersInjector(
            Provider<ConfigHolder<AppConfig>> configProvider) {
        // This assert rejects a null provider only when Java assertions are enabled.
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(UnsupportedFragment instance) {
        // A null fragment fails here, before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.configHolder = configProvider.get();
    }

    public static MembersInjector<UnsupportedFragment> create(
            Provider<ConfigHolder<AppConfig>> configProvider) {
        return new UnsupportedFragment_MembersInjector(configProvider);
    }
}
