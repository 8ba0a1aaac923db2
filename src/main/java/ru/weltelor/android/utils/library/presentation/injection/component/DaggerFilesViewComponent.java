/*
 * Implements FilesViewComponent by handing each FilesController to a members injector, which fills
 * its injected fields; the Builder's private constructor blocks creation from outside.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.MembersInjector;

import ru.weltelor.android.utils.library.FilesController;

public final class DaggerFilesViewComponent implements FilesViewComponent {
    private MembersInjector<FilesController> membersInjector;

    public static final class Builder {
        private Builder() {
        }
    }

    @Override
    public final void injectFilesController(FilesController filesController) {
        this.membersInjector.injectMembers(filesController);
    }
}
