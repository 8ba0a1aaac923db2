/*
 * Produces a CompanyDataStorage backed by a RealmWrapper by handing the wrapper to the profile
 * module's provideCompanyDataStorage. get() obtains the wrapper from its provider and builds a new
 * storage on each call, and the factory stores nothing beyond the module and that provider.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.profile.data.storage.CompanyDataStorage;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideCompanyDataStorageFactory implements Factory<CompanyDataStorage> {
  private final ProfileModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public ProfileModule_ProvideCompanyDataStorageFactory(ProfileModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public CompanyDataStorage get() {
    // The wrapper is resolved here at call time, not in the constructor, so creating the factory
    // needs only a Provider and no RealmWrapper yet.
    return provideCompanyDataStorage(module, realmWrapperProvider.get());
  }

  public static ProfileModule_ProvideCompanyDataStorageFactory create(ProfileModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ProfileModule_ProvideCompanyDataStorageFactory(module, realmWrapperProvider);
  }

  public static CompanyDataStorage provideCompanyDataStorage(ProfileModule instance,
      RealmWrapper realmWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDataStorage(realmWrapper));
  }
}
