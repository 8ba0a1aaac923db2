/*
 * Hands out a StoriesController by calling NewsModule.provideStoriesController on each get(), with
 * no dependencies and no caching.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.common.StoriesController;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and unqualified.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideStoriesControllerFactory implements Factory<StoriesController> {
  private final NewsModule module;

  public NewsModule_ProvideStoriesControllerFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public StoriesController get() {
    return provideStoriesController(module);
  }

  public static NewsModule_ProvideStoriesControllerFactory create(NewsModule module) {
    return new NewsModule_ProvideStoriesControllerFactory(module);
  }

  /**
   * The static method takes the module explicitly, so it can be used without building a factory. A
   * null from the module raises a NullPointerException.
   */
  public static StoriesController provideStoriesController(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesController());
  }
}
