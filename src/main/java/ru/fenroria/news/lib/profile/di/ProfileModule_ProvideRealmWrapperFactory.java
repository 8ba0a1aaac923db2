/*
 * Supplies the RealmWrapper that the profile DbProxy factory consumes. It calls
 * ProfileModule.provideRealmWrapper, which needs no dependencies, and checks the result for null.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final ProfileModule module;

  public ProfileModule_ProvideRealmWrapperFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    // No instance is cached here, so each call asks the module again.
    return provideRealmWrapper(module);
  }

  public static ProfileModule_ProvideRealmWrapperFactory create(ProfileModule module) {
    return new ProfileModule_ProvideRealmWrapperFactory(module);
  }

  public static RealmWrapper provideRealmWrapper(ProfileModule instance) {
    // A null wrapper from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmWrapper());
  }
}
