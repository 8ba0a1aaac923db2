/*
 * Dagger factory that builds an AuthorizationManager from a storage provider.
 */
package ru.weltelor.android.utils.library.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

/**
 * Factory
 */
public final class AuthorizationManager_Factory
        implements Factory
{
    public AuthorizationManager_Factory(Provider<AuthStorage>
                                                authStorageProvider)
    {
        this.authStorageProvider = authStorageProvider;
    }

    private Provider<AuthStorage> authStorageProvider;

    @Override
    public final Object get()
    {
        // Each call makes a new manager and asks the provider for a storage at that moment, so
        // whether storages are shared depends on how that provider is bound.
        return new AuthorizationManager(authStorageProvider.get());
    }
}
