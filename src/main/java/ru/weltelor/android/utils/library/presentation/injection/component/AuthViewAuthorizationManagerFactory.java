/*
 * Supplies the AuthorizationManager to view-scoped injection by asking the app component on each
 * call, throwing NullPointerException if it returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

class AuthViewAuthorizationManagerFactory implements Factory<AuthorizationManager> {
    private AppComponent appComponent;

    @Override
    public final AuthorizationManager get() {
        return Preconditions.checkNotNull(this.appComponent.getAuthorizationManager(), "Cannot return null from a non-@Nullable component method");
    }
}
