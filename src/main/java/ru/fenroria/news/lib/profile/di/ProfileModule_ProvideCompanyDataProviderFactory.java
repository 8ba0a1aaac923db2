/*
 * Builds a CompanyDataProvider from a ProfileApiService and a RequestFacade by calling the profile
 * module's provideCompanyDataProvider. get() resolves both dependencies from their providers at
 * call time and creates a new object on each call, keeping no instance itself. The factory does
 * not act on the scope named in its annotation.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.profile.data.api.ProfileApiService;
import ru.fenroria.news.lib.profile.data.provider.CompanyDataProvider;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideCompanyDataProviderFactory implements Factory<CompanyDataProvider> {
  private final ProfileModule module;

  private final Provider<ProfileApiService> apiServiceProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  public ProfileModule_ProvideCompanyDataProviderFactory(ProfileModule module,
      Provider<ProfileApiService> apiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.requestFacadeProvider = requestFacadeProvider;
  }

  @Override
  public CompanyDataProvider get() {
    // Both dependencies are fetched from their providers on every call, in the order of the module
    // method's parameters, before the module method runs.
    return provideCompanyDataProvider(module, apiServiceProvider.get(), requestFacadeProvider.get());
  }

  public static ProfileModule_ProvideCompanyDataProviderFactory create(ProfileModule module,
      Provider<ProfileApiService> apiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider) {
    return new ProfileModule_ProvideCompanyDataProviderFactory(module, apiServiceProvider, requestFacadeProvider);
  }

  /**
   * Usable without a factory instance. A null returned by the module method is turned into a
   * NullPointerException instead of reaching the caller.
   */
  public static CompanyDataProvider provideCompanyDataProvider(ProfileModule instance,
      ProfileApiService apiService, RequestFacade requestFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDataProvider(apiService, requestFacade));
  }
}
