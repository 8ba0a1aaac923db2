/*
 * Supplies ImageLoader from NewsModule.provideImageLoader, with no dependencies. The scope
 * metadata names NewsScope, yet this factory does no caching itself: get calls the module every
 * time.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.data.loader.ImageLoader;

@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@DaggerGenerated
public final class NewsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final NewsModule module;

  public NewsModule_ProvideImageLoaderFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    // Delegates without memoizing, so a single instance per NewsScope depends on how the container
    // wraps this factory.
    return provideImageLoader(module);
  }

  public static NewsModule_ProvideImageLoaderFactory create(NewsModule module) {
    return new NewsModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader provideImageLoader(NewsModule instance) {
    // Throws NullPointerException if the module yields null, so ImageLoader injection points never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
