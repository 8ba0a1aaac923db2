/*
 * View-scoped injection component whose single method fills the injected members of a
 * FilesController instance.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.utils.library.FilesController;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface FilesViewComponent {
    void injectFilesController(FilesController filesController);
}
