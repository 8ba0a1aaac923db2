/*
 * Supplies the RealmWrapper by calling the argument-free NewsModule.provideRealmWrapper and
 * rejecting a null result.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final NewsModule module;

  public NewsModule_ProvideRealmWrapperFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    // get() and the static method share one code path, so a test can call provideRealmWrapper with
    // a module directly and get the same null check.
    return provideRealmWrapper(module);
  }

  public static NewsModule_ProvideRealmWrapperFactory create(NewsModule module) {
    return new NewsModule_ProvideRealmWrapperFactory(module);
  }

  public static RealmWrapper provideRealmWrapper(NewsModule module) {
    // No caching happens in this class despite the NewsScope metadata; each call invokes the
    // module again, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRealmWrapper());
  }
}
