/*
 * Creates a CompanyDataRepository from four inputs through the profile module's
 * provideCompanyDataRepository: company data storage, company data provider, network manager and
 * preferences facade. It consumes the same CompanyDataStorage and CompanyDataProvider types that
 * the storage and provider factories in this package produce. Each get() pulls all four from their
 * providers and calls the module. No instance is held here, and this class does nothing with the
 * scope named in its annotation.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.profile.data.provider.CompanyDataProvider;
import ru.fenroria.news.lib.profile.data.storage.CompanyDataStorage;
import ru.fenroria.news.lib.profile.domain.CompanyDataRepository;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideCompanyDataRepositoryFactory implements Factory<CompanyDataRepository> {
  private final ProfileModule module;

  private final Provider<CompanyDataStorage> companyDataStorageProvider;

  /**
   * Despite lacking the Provider suffix its neighbours have, this field holds a Provider of
   * CompanyDataProvider, not the data provider itself.
   */
  private final Provider<CompanyDataProvider> companyDataProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public ProfileModule_ProvideCompanyDataRepositoryFactory(ProfileModule module,
      Provider<CompanyDataStorage> companyDataStorageProvider,
      Provider<CompanyDataProvider> companyDataProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.companyDataStorageProvider = companyDataStorageProvider;
    this.companyDataProvider = companyDataProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public CompanyDataRepository get() {
    // All four providers are invoked on every call, so any unscoped one yields a fresh dependency
    // for each repository built.
    return provideCompanyDataRepository(module, companyDataStorageProvider.get(), companyDataProvider.get(), networkManagerProvider.get(), preferencesFacadeProvider.get());
  }

  public static ProfileModule_ProvideCompanyDataRepositoryFactory create(ProfileModule module,
      Provider<CompanyDataStorage> companyDataStorageProvider,
      Provider<CompanyDataProvider> companyDataProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new ProfileModule_ProvideCompanyDataRepositoryFactory(module, companyDataStorageProvider, companyDataProvider, networkManagerProvider, preferencesFacadeProvider);
  }

  public static CompanyDataRepository provideCompanyDataRepository(ProfileModule instance,
      CompanyDataStorage companyDataStorage, CompanyDataProvider companyDataProvider,
      NetworkManager networkManager, PreferencesFacade preferencesFacade) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDataRepository(companyDataStorage, companyDataProvider, networkManager, preferencesFacade));
  }
}
