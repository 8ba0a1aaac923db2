/*
 * View-scoped Dagger component that fills an AuthorizationFragment's injected members and inherits
 * the methods declared by AuthViewComponent.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.AuthorizationFragment;
import ru.weltelor.android.utils.library.presentation.injection.component.AuthViewComponent;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface AuthFragmentComponent extends AuthViewComponent {

    void injectAuthorizationFragment(AuthorizationFragment fragment);
}
