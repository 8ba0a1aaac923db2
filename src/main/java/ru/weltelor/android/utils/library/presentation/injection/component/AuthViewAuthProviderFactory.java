/*
 * Supplies an AuthProvider to view-scoped injection by asking the app component on each call,
 * throwing NullPointerException if it returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.domain.auth.AuthProvider;

class AuthViewAuthProviderFactory implements Factory<AuthProvider> {
    private AppComponent appComponent;

    @Override
    public final AuthProvider get() {
        return Preconditions.checkNotNull(this.appComponent.getAuthProvider(), "Cannot return null from a non-@Nullable component method");
    }
}
