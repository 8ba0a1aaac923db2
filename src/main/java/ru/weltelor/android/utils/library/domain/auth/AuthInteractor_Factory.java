/*
 * Builds a new AuthInteractor from four providers on every get() and then runs the members
 * injector on it, so any injected fields are set only after the constructor has finished.
 */
package ru.weltelor.android.utils.library.domain.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AuthInteractor_Factory implements Factory {
    private MembersInjector<AuthInteractor> membersInjector;
    private Provider<Scheduler> observeSchedulerProvider;
    private Provider<AuthProvider> authProviderProvider;
    private Provider<AuthStorage> authStorageProvider;
    private Provider<Scheduler> subscribeSchedulerProvider;

    /**
     * Fields are declared in a different order, but get() passes the schedulers in constructor
     * order, subscribe before observe; swapping them would hand each scheduler to the other's
     * parameter.
     */
    public AuthInteractor_Factory(MembersInjector<AuthInteractor> membersInjector, Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<AuthProvider> authProviderProvider, Provider<AuthStorage> authStorageProvider) {
        this.membersInjector = membersInjector;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.authProviderProvider = authProviderProvider;
        this.authStorageProvider = authStorageProvider;
    }

    @Override
    public final Object get() {
        AuthInteractor instance = new AuthInteractor(subscribeSchedulerProvider.get(),
                        observeSchedulerProvider.get(), authProviderProvider.get(),
                        authStorageProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
