/*
 * Binds BackupServicesProvider to an EmptyServicesProvider, once per singleton-scoped component.
 * Unlike the other providers this method is not static, so Dagger needs a module instance.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.EmptyServicesProvider;

@Module
public class MccBackupModule {
    @Singleton
    @Provides
    public BackupServicesProvider provideBackupServicesProvider() {
        return new EmptyServicesProvider();
    }
}
