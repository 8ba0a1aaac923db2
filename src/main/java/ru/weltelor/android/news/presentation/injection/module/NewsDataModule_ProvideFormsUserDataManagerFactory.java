/*
 * Supplies AFormsUserDataManager by fetching an AuthorizationManager and a FormsUserInfoStorage
 * from their providers. It passes them to the module's static provideFormsUserDataManager, which
 * builds a FormsManager. Callers request the AFormsUserDataManager type and never see FormsManager
 * through this factory. Each get() builds a new manager, because no instance is kept here.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.forms.FormsUserInfoStorage;

/**
 * A factory that creates {@link AFormsUserDataManager} objects for specified module.
 */
public final class NewsDataModule_ProvideFormsUserDataManagerFactory implements Factory<AFormsUserDataManager> {
    private final NewsDataModule module;
    private final Provider<AuthorizationManager> authorizationManagerProvider;
    private final Provider<FormsUserInfoStorage> formsUserInfoStorageProvider;

    @Override
    public AFormsUserDataManager get() {
        // The authorization manager is fetched first, then the storage, matching the module
        // method's parameter order.
        AFormsUserDataManager result = NewsDataModule.provideFormsUserDataManager(authorizationManagerProvider.get(), formsUserInfoStorageProvider.get());
        // A null result fails with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideFormsUserDataManagerFactory(NewsDataModule module, Provider<AuthorizationManager> authorizationManagerProvider, Provider<FormsUserInfoStorage> formsUserInfoStorageProvider) {
        assert module != null;
        this.module = module;
        // Enforced only when the JVM runs with assertions enabled.
        assert authorizationManagerProvider != null;
        this.authorizationManagerProvider = authorizationManagerProvider;
        assert formsUserInfoStorageProvider != null;
        this.formsUserInfoStorageProvider = formsUserInfoStorageProvider;
    }

    public static Factory<AFormsUserDataManager> create(NewsDataModule module, Provider<AuthorizationManager> authorizationManagerProvider, Provider<FormsUserInfoStorage> formsUserInfoStorageProvider) {
        return new NewsDataModule_ProvideFormsUserDataManagerFactory(module, authorizationManagerProvider, formsUserInfoStorageProvider);
    }

}
