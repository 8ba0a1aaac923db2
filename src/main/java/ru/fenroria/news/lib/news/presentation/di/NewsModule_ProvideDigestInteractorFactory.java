/*
 * Supplies a GetDigestInteractor that NewsModule builds from two schedulers, the news repository
 * and a DigestFactory. The factory stores one provider for each input. Each get() resolves all
 * four in order and passes them, with the module, to the static provideDigestInteractor, which
 * delegates to the module and throws NullPointerException if it returns null.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.domain.entities.logic.DigestFactory;
import ru.fenroria.news.lib.news.domain.interactor.GetDigestInteractor;

/**
 * The qualifier metadata shows that at least one module parameter carries a Named qualifier.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NewsModule_ProvideDigestInteractorFactory implements Factory<GetDigestInteractor> {
  private final NewsModule module;

  /**
   * This field and uiSchedulerProvider share the type Provider<Scheduler>, so the compiler cannot
   * catch a swap; their position in the constructor, create() and the static method alone decides
   * which is which.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Holds the DigestFactory provider; despite its name, its value is passed as the fourth argument
   * to the module method.
   */
  private final Provider<DigestFactory> sectionFactoryProvider;

  public NewsModule_ProvideDigestInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DigestFactory> sectionFactoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
  }

  @Override
  public GetDigestInteractor get() {
    // All four providers are resolved fresh on every call, in parameter order, and nothing is
    // retained afterwards.
    return provideDigestInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get(), sectionFactoryProvider.get());
  }

  public static NewsModule_ProvideDigestInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DigestFactory> sectionFactoryProvider) {
    return new NewsModule_ProvideDigestInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider, sectionFactoryProvider);
  }

  public static GetDigestInteractor provideDigestInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository,
      DigestFactory sectionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDigestInteractor(jobScheduler, uiScheduler, newsRepository, sectionFactory));
  }
}
