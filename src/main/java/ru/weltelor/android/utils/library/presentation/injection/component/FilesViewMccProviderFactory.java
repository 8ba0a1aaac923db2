/*
 * Supplies the MccProvider to view-scoped injection by asking the app component on each call,
 * throwing NullPointerException if it returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

class FilesViewMccProviderFactory implements Factory<MccProvider> {
    private AppComponent appComponent;

    @Override
    public final MccProvider get() {
        return Preconditions.checkNotNull(this.appComponent.getMccProvider(), "Cannot return null from a non-@Nullable component method");
    }
}
