/*
 * Builds a UserRepository by taking a UserProfileProvider, a UserStorage and a NetworkManager from
 * their providers and passing them to the AuthModule's provideUserRepository method. The instance
 * get() path and the static provideUserRepository end in the same null-checked call. The factory
 * keeps no instance of its own. The component wraps it in DoubleCheck, so one repository is reused
 * per component.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.data.provider.UserProfileProvider;
import ru.fenroria.news.lib.authorization.data.storage.UserStorage;
import ru.fenroria.news.lib.authorization.domain.UserRepository;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
public final class AuthModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
    /**
     * The module's provide method does the real construction, and each get() call delegates to it.
     */
    private final AuthModule module;

    private final Provider<UserProfileProvider> userProfileProvider;

    private final Provider<UserStorage> userStorageProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public AuthModule_ProvideUserRepositoryFactory(AuthModule module,
                                                   Provider<UserProfileProvider> userProfileProvider,
                                                   Provider<UserStorage> userStorageProvider,
                                                   Provider<NetworkManager> networkManagerProvider) {
        this.module = module;
        this.userProfileProvider = userProfileProvider;
        this.userStorageProvider = userStorageProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public UserRepository get() {
        // Each call resolves all three dependencies again, in argument order. Any caching
        // therefore comes from how those providers are wrapped, not from this factory.
        return provideUserRepository(module, userProfileProvider.get(), userStorageProvider.get(), networkManagerProvider.get());
    }

    public static AuthModule_ProvideUserRepositoryFactory create(AuthModule module,
                                                                 Provider<UserProfileProvider> userProfileProvider,
                                                                 Provider<UserStorage> userStorageProvider,
                                                                 Provider<NetworkManager> networkManagerProvider) {
        return new AuthModule_ProvideUserRepositoryFactory(module, userProfileProvider, userStorageProvider, networkManagerProvider);
    }

    /**
     * Static so the component can build the repository from values it already holds without
     * creating a factory.
     */
    public static UserRepository provideUserRepository(AuthModule instance,
                                                       UserProfileProvider userProfileProvider, UserStorage userStorage,
                                                       NetworkManager networkManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null repository never reaches the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userProfileProvider, userStorage, networkManager));
    }
}
