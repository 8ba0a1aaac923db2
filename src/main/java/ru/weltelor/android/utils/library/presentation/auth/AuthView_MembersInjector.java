/*
 * Fills the presenter and authManager fields of an AuthView from the two providers passed to
 * create(). Each injectMembers call asks both providers for a value, so what is shared between
 * views depends on the providers. A null view is rejected with a NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public final class AuthView_MembersInjector
implements MembersInjector<AuthView> {
    @Override
    public final void injectMembers(AuthView authView) {
        if (authView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((AuthView)authView).presenter = (AuthViewPresenter)this.presenterProvider.get();
        ((AuthView)authView).authManager = (AuthorizationManager)this.authManagerProvider.get();
    }

    private AuthView_MembersInjector(Provider<AuthViewPresenter> provider, Provider<AuthorizationManager> provider2) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // later, when injectMembers calls it.
        assert (provider != null);
        this.presenterProvider = provider;
        assert (provider2 != null);
        this.authManagerProvider = provider2;
    }

    public static MembersInjector<AuthView> create(Provider<AuthViewPresenter> provider, Provider<AuthorizationManager> provider2) {
        return new AuthView_MembersInjector(provider, provider2);
    }

    private final Provider<AuthViewPresenter> presenterProvider;
    private final Provider<AuthorizationManager> authManagerProvider;
}
