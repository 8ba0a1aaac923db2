/*
 * Supplies GetNewsDetailsInteractor by resolving a job scheduler, a NewsRepository and a
 * LinkFacade and passing them to NewsModule.provideNewsDetailsInteractor. The Named qualifier
 * metadata shows that a dependency is selected by name as well as by type. No scope is recorded,
 * so each get resolves all three providers and asks the module again, and the static variant does
 * the same for values the component already holds.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.LinkFacade;
import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsDetailsInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsDetailsInteractorFactory implements Factory<GetNewsDetailsInteractor> {
  private final NewsModule module;

  // Only the job scheduler is taken here; this interactor receives no UI scheduler, unlike the
  // menu interactor.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<LinkFacade> linkFacadeProvider;

  public NewsModule_ProvideNewsDetailsInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<NewsRepository> newsRepositoryProvider,
      Provider<LinkFacade> linkFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.linkFacadeProvider = linkFacadeProvider;
  }

  @Override
  public GetNewsDetailsInteractor get() {
    // Resolved in order scheduler, repository, facade; a throwing provider stops the rest and the
    // module method is skipped.
    return provideNewsDetailsInteractor(module, jobSchedulerProvider.get(), newsRepositoryProvider.get(), linkFacadeProvider.get());
  }

  public static NewsModule_ProvideNewsDetailsInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<NewsRepository> newsRepositoryProvider,
      Provider<LinkFacade> linkFacadeProvider) {
    return new NewsModule_ProvideNewsDetailsInteractorFactory(module, jobSchedulerProvider, newsRepositoryProvider, linkFacadeProvider);
  }

  public static GetNewsDetailsInteractor provideNewsDetailsInteractor(NewsModule instance,
      Scheduler jobScheduler, NewsRepository newsRepository, LinkFacade linkFacade) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDetailsInteractor(jobScheduler, newsRepository, linkFacade));
  }
}
