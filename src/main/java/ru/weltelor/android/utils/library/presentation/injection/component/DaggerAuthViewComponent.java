/*
 * Implements AuthViewComponent by handing each AuthView to a members injector, which fills its
 * injected fields; the Builder's private constructor blocks creation from outside.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.MembersInjector;

import ru.weltelor.android.utils.library.presentation.auth.AuthView;

public final class DaggerAuthViewComponent implements AuthViewComponent {
    private MembersInjector<AuthView> membersInjector;

    public static final class Builder {
        private Builder() {
        }
    }

    @Override
    public final void injectAuthView(AuthView authView) {
        this.membersInjector.injectMembers(authView);
    }
}
