/*
 * Dagger provider that builds a new ConfigViewPresenter on each get, passing the interactor from
 * its provider to the constructor, so each call yields a separate presenter with its own loading
 * state.
 */
package ru.weltelor.android.news.presentation.config;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mcc.NewsConfigInteractor;

public final class ConfigViewPresenter_Factory implements Factory<ConfigViewPresenter> {
    private MembersInjector<ConfigViewPresenter> membersInjector;
    private Provider<NewsConfigInteractor> configInteractorProvider;

    public ConfigViewPresenter_Factory(MembersInjector<ConfigViewPresenter> membersInjector, Provider<NewsConfigInteractor> configInteractorProvider) {
        this.membersInjector = membersInjector;
        this.configInteractorProvider = configInteractorProvider;
    }

    @Override // javax.inject.Provider
    public final ConfigViewPresenter get() {
        ConfigViewPresenter instance = new ConfigViewPresenter(this.configInteractorProvider.get());
        // Member injection follows construction, so the constructor cannot rely on anything filled
        // in here.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
