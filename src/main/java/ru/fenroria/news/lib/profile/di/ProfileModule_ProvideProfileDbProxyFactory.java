/*
 * Supplies the profile DbProxy by taking a RealmWrapper from its provider and passing it to
 * ProfileModule.provideProfileDbProxy. The result is checked for null, and the binding is recorded
 * under ProfileScope.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideProfileDbProxyFactory implements Factory<DbProxy> {
  private final ProfileModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public ProfileModule_ProvideProfileDbProxyFactory(ProfileModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public DbProxy get() {
    // A RealmWrapper is requested anew on each get(). Whether it is the same wrapper each time
    // depends on the scoping of the RealmWrapper binding, not on this class.
    return provideProfileDbProxy(module, realmWrapperProvider.get());
  }

  public static ProfileModule_ProvideProfileDbProxyFactory create(ProfileModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ProfileModule_ProvideProfileDbProxyFactory(module, realmWrapperProvider);
  }

  public static DbProxy provideProfileDbProxy(ProfileModule instance,
      RealmWrapper realmWrapper) {
    // Returning null from the module method raises a NullPointerException here rather than handing
    // a null proxy to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDbProxy(realmWrapper));
  }
}
