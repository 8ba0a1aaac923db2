/*
 * Creates an AuthViewPresenter for injection: each get() builds a new presenter from the
 * interactor the provider gives at that moment, then runs the members injector on it before
 * returning it.
 */
package ru.weltelor.android.utils.library.presentation.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.auth.AuthInteractor;

public final class AuthViewPresenter_Factory
implements Factory<AuthViewPresenter> {
    private MembersInjector<AuthViewPresenter> membersInjector;
    private Provider<AuthInteractor> interactorProvider;

    public AuthViewPresenter_Factory(MembersInjector<AuthViewPresenter> membersInjector,
                                     Provider<AuthInteractor> interactorProvider) {
        this.membersInjector = membersInjector;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final AuthViewPresenter get() {
        AuthViewPresenter instance = new AuthViewPresenter(interactorProvider.get());
        // Runs after construction, so field injection can override anything the constructor set.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
