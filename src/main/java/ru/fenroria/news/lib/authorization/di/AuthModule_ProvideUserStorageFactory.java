/*
 * Supplies the UserStorage by fetching a RealmWrapper and SharedPreferences from their providers
 * and handing both to AuthModule.provideUserStorage. get() resolves both dependencies on every
 * call. The static provideUserStorage rejects a null result from the module. Reuse of a single
 * storage comes from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.fenroria.news.lib.authorization.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.data.storage.UserStorage;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
public final class AuthModule_ProvideUserStorageFactory implements Factory<UserStorage> {
    private final AuthModule module;

    /**
     * In the component this provider is memoized, so the storage gets the same RealmWrapper that
     * the DbProxy is built with.
     */
    private final Provider<RealmWrapper> realmWrapperProvider;

    /**
     * The component backs this with AuthDependencies, so each get() asks the dependencies for
     * SharedPreferences again and fails on null.
     */
    private final Provider<SharedPreferences> sharedPrefsProvider;

    public AuthModule_ProvideUserStorageFactory(AuthModule module,
                                                Provider<RealmWrapper> realmWrapperProvider,
                                                Provider<SharedPreferences> sharedPrefsProvider) {
        this.module = module;
        this.realmWrapperProvider = realmWrapperProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public UserStorage get() {
        return provideUserStorage(module, realmWrapperProvider.get(), sharedPrefsProvider.get());
    }

    public static AuthModule_ProvideUserStorageFactory create(AuthModule module,
                                                              Provider<RealmWrapper> realmWrapperProvider,
                                                              Provider<SharedPreferences> sharedPrefsProvider) {
        return new AuthModule_ProvideUserStorageFactory(module, realmWrapperProvider, sharedPrefsProvider);
    }

    public static UserStorage provideUserStorage(AuthModule instance,
                                                 RealmWrapper realmWrapper, SharedPreferences sharedPrefs) {
        // If the module returns null, a NullPointerException is raised here rather than later, at
        // first use of the storage.
        return Preconditions.checkNotNullFromProvides(instance.provideUserStorage(realmWrapper, sharedPrefs));
    }
}
