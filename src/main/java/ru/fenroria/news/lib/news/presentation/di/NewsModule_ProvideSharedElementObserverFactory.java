/*
 * Supplies a SharedElementObserver straight from NewsModule.provideSharedElementObserver, with no
 * other inputs, and rejects a null result.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver;

@DaggerGenerated
@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
public final class NewsModule_ProvideSharedElementObserverFactory implements Factory<SharedElementObserver> {
  private final NewsModule module;

  public NewsModule_ProvideSharedElementObserverFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public SharedElementObserver get() {
    return provideSharedElementObserver(module);
  }

  public static NewsModule_ProvideSharedElementObserverFactory create(NewsModule module) {
    return new NewsModule_ProvideSharedElementObserverFactory(module);
  }

  public static SharedElementObserver provideSharedElementObserver(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedElementObserver());
  }
}
