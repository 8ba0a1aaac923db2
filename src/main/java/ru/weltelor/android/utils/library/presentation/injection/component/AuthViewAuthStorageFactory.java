/*
 * Supplies AuthStorage to view-scoped injection by asking the app component on each call, throwing
 * NullPointerException if it returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

class AuthViewAuthStorageFactory implements Factory<AuthStorage> {
    private AppComponent appComponent;

    @Override
    public final AuthStorage get() {
        return Preconditions.checkNotNull(this.appComponent.getAuthStorage(), "Cannot return null from a non-@Nullable component method");
    }
}
