/*
 * Supplies a GetAutoDataInteractor that NewsModule builds from a job scheduler, a UI scheduler,
 * the news repository and the PreferencesFacade. The factory keeps one provider per input. Each
 * get() resolves them in that order and hands them, with the module, to the static
 * provideGetAutoDataInteractor, which throws NullPointerException if the module returns null.
 * GetAutoDataInteractor is the input NewsModule_ProvideAutoControllerFactory expects.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.domain.interactor.GetAutoDataInteractor;

/**
 * The qualifier metadata shows that at least one module parameter carries a Named qualifier; the
 * two Scheduler providers in this class have the same type, so order alone tells them apart here.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NewsModule_ProvideGetAutoDataInteractorFactory implements Factory<GetAutoDataInteractor> {
  private final NewsModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * The PreferencesFacade is the one input this interactor needs beyond the inputs of
   * GetArticleVotesInteractor; it is resolved last on each get().
   */
  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public NewsModule_ProvideGetAutoDataInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public GetAutoDataInteractor get() {
    // Resolves all four providers on every call, in constructor order, so each interactor gets
    // whatever instances they supply at that moment.
    return provideGetAutoDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), newsRepositoryProvider.get(), preferencesFacadeProvider.get());
  }

  public static NewsModule_ProvideGetAutoDataInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new NewsModule_ProvideGetAutoDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, newsRepositoryProvider, preferencesFacadeProvider);
  }

  public static GetAutoDataInteractor provideGetAutoDataInteractor(NewsModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, NewsRepository newsRepository,
      PreferencesFacade preferencesFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAutoDataInteractor(jobScheduler, uiScheduler, newsRepository, preferencesFacade));
  }
}
