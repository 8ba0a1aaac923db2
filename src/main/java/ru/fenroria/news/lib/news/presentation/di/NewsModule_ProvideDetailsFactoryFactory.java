/*
 * Wraps NewsModule's provideDetailsFactory() as a Factory with no inputs, checking the result for
 * null on every get().
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory;

/**
 * The scope metadata records that the module method is marked NewsScope, yet this factory still
 * calls the module on each get(); keeping one instance per scope rests with whatever wraps this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
public final class NewsModule_ProvideDetailsFactoryFactory implements Factory<DetailsFactory> {
  private final NewsModule module;

  public NewsModule_ProvideDetailsFactoryFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public DetailsFactory get() {
    return provideDetailsFactory(module);
  }

  public static NewsModule_ProvideDetailsFactoryFactory create(NewsModule module) {
    return new NewsModule_ProvideDetailsFactoryFactory(module);
  }

  public static DetailsFactory provideDetailsFactory(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsFactory());
  }
}
