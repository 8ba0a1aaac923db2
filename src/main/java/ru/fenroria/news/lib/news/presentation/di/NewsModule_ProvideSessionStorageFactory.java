/*
 * Supplies the SessionStorage by calling the argument-free NewsModule.provideSessionStorage and
 * null-checking its result.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.domain.SessionStorage;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideSessionStorageFactory implements Factory<SessionStorage> {
  private final NewsModule module;

  public NewsModule_ProvideSessionStorageFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public SessionStorage get() {
    // get() adds nothing beyond delegating to the static method, which can also be called directly
    // with a module.
    return provideSessionStorage(module);
  }

  public static NewsModule_ProvideSessionStorageFactory create(NewsModule module) {
    return new NewsModule_ProvideSessionStorageFactory(module);
  }

  public static SessionStorage provideSessionStorage(NewsModule module) {
    // The module is invoked on every call, since the NewsScope on the class is only metadata here;
    // a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSessionStorage());
  }
}
