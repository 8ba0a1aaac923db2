/*
 * Supplies a RealmWrapper by calling AuthModule.provideRealmWrapper, which takes no dependencies,
 * and rejects a null result.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

/**
 * The AuthScope scope appears only in this metadata. get() below still calls the module each time
 * it runs.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final AuthModule module;

  public AuthModule_ProvideRealmWrapperFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    return provideRealmWrapper(module);
  }

  public static AuthModule_ProvideRealmWrapperFactory create(AuthModule module) {
    return new AuthModule_ProvideRealmWrapperFactory(module);
  }

  public static RealmWrapper provideRealmWrapper(AuthModule module) {
    // A null from the module becomes a NullPointerException here instead of reaching the classes
    // that inject a RealmWrapper.
    return Preconditions.checkNotNullFromProvides(module.provideRealmWrapper());
  }
}
