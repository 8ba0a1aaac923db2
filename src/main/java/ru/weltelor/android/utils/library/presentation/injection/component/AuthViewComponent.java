/*
 * View-scoped injection component whose single method fills the injected members of an AuthView
 * instance.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.utils.library.presentation.auth.AuthView;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@ViewScope
@Component
public interface AuthViewComponent {
    void injectAuthView(AuthView authView);
}
