/*
 * Binds the MccDataStorage interface to a MccStorage built on the component's Context, kept as one
 * instance per singleton-scoped component.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.weltelor.android.utils.library.data.mcc.MccStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;

@Module
public class MccAppModule {
    @Singleton
    @Provides
    public static MccDataStorage provideMccStorage(Context context) {
        return new MccStorage(context);
    }
}
