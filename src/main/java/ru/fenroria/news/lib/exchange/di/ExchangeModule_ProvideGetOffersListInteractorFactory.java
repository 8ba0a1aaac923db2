/*
 * Builds a GetOffersListInteractor with ExchangeModule.provideGetOffersListInteractor, which
 * receives a job scheduler, a UI scheduler, the exchange repository, an ExchangeFilter, a
 * FilterStorage and a PreferencesFacade. Construction only stores six Providers. get() resolves
 * them in that order and passes them to the static method, which calls the module and rejects a
 * null result. It takes the same inputs as the GetOffersInteractor factory, plus the preferences
 * facade appended last.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter;
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository;
import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideGetOffersListInteractorFactory implements Factory<GetOffersListInteractor> {
  private final ExchangeModule module;

  // Both scheduler providers share one type, so swapping the first two Provider arguments in the
  // constructor or in create would compile and silently exchange the job and UI schedulers.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ExchangeRepository> repositoryProvider;

  private final Provider<ExchangeFilter> exchangeFilterProvider;

  private final Provider<FilterStorage> filterStorageProvider;

  // Last parameter here, while the filter-data interactor factory takes preferences fourth; each
  // factory's argument order has to follow its own module method.
  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public ExchangeModule_ProvideGetOffersListInteractorFactory(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<ExchangeFilter> exchangeFilterProvider,
      Provider<FilterStorage> filterStorageProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.exchangeFilterProvider = exchangeFilterProvider;
    this.filterStorageProvider = filterStorageProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public GetOffersListInteractor get() {
    // Every call re-queries all six providers; none of the resolved values is kept between calls.
    return provideGetOffersListInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get(), exchangeFilterProvider.get(), filterStorageProvider.get(), preferencesFacadeProvider.get());
  }

  public static ExchangeModule_ProvideGetOffersListInteractorFactory create(
      ExchangeModule module, Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ExchangeRepository> repositoryProvider,
      Provider<ExchangeFilter> exchangeFilterProvider,
      Provider<FilterStorage> filterStorageProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new ExchangeModule_ProvideGetOffersListInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider, exchangeFilterProvider, filterStorageProvider, preferencesFacadeProvider);
  }

  public static GetOffersListInteractor provideGetOffersListInteractor(ExchangeModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, ExchangeRepository repository,
      ExchangeFilter exchangeFilter, FilterStorage filterStorage,
      PreferencesFacade preferencesFacade) {
    // Throws a NullPointerException instead of returning a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOffersListInteractor(jobScheduler, uiScheduler, repository, exchangeFilter, filterStorage, preferencesFacade));
  }
}
