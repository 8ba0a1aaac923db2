/*
 * Dagger factory that builds a WeltelorAuthProvider from providers for the auth and profile API
 * services.
 */
package ru.weltelor.android.utils.library.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.api.auth.AuthApiService;
import ru.weltelor.android.utils.library.api.auth.ProfileApiService;

/**
 * Factory
 */
public final class WeltelorAuthProvider_Factory
        implements Factory
{
    public WeltelorAuthProvider_Factory(
            Provider<AuthApiService> authApiProvider,
            Provider<ProfileApiService> profileApiProvider)
    {
        this.authApiProvider = authApiProvider;
        this.profileApiProvider = profileApiProvider;
    }

    private Provider<AuthApiService> authApiProvider;

    private Provider<ProfileApiService> profileApiProvider;

    @Override
    public final Object get()
    {
        // Each get makes a new provider and takes both services from their providers at call time.
        return new WeltelorAuthProvider(authApiProvider.get(),
                profileApiProvider.get());
    }
}
