/*
 * Supplies the IO-named scheduler from the app component to view-scoped injection, throwing
 * NullPointerException when it returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

class FilesViewSchedulerFactory implements Factory<Scheduler> {
    private AppComponent appComponent;

    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(this.appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
    }
}
