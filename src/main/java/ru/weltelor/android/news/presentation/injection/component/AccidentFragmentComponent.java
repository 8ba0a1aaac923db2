/*
 * View-scoped Dagger component that injects AddAccidentFragment and inherits the injection methods
 * declared by FilesViewComponent.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.AddAccidentFragment;
import ru.weltelor.android.utils.library.presentation.injection.component.FilesViewComponent;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface AccidentFragmentComponent extends FilesViewComponent {

    void injectAddAccidentFragment(AddAccidentFragment fragment);
}
