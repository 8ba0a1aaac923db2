/*
 * Supplies the DigestFactory by resolving a NewsRepository and passing it to
 * NewsModule.provideSectionFactory, so the object built from the repository is injected wherever a
 * DigestFactory is requested.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.domain.entities.logic.DigestFactory;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideSectionFactoryFactory implements Factory<DigestFactory> {
  private final NewsModule module;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideSectionFactoryFactory(NewsModule module,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public DigestFactory get() {
    // The repository is resolved on each call; the NewsScope metadata is not enforced by this
    // class.
    return provideSectionFactory(module, newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideSectionFactoryFactory create(NewsModule module,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideSectionFactoryFactory(module, newsRepositoryProvider);
  }

  /**
   * Static so a caller holding a module and a repository can get the null-checked DigestFactory
   * without building this factory; a null from the module throws NullPointerException.
   */
  public static DigestFactory provideSectionFactory(NewsModule module,
      NewsRepository newsRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideSectionFactory(newsRepository));
  }
}
