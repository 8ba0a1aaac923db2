/*
 * Constructs a GetOffersInteractor through ExchangeModule.provideGetOffersInteractor from a job
 * scheduler, a UI scheduler, the exchange repository, an ExchangeFilter and a FilterStorage. Each
 * of the five dependencies is held as a Provider and fetched only when get() runs. The static
 * helper then invokes the module and throws on a null return. The metadata marks the binding as
 * unscoped and as carrying a javax.inject.Named qualifier.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.ExchangeFilter;
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository;
import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideGetOffersInteractorFactory implements Factory<GetOffersInteractor> {
  private final ExchangeModule module;

  // Distinguished from uiSchedulerProvider only by parameter position, since both are
  // Provider<Scheduler>.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ExchangeRepository> repositoryProvider;

  private final Provider<ExchangeFilter> exchangeFilterProvider;

  private final Provider<FilterStorage> filterStorageProvider;

  public ExchangeModule_ProvideGetOffersInteractorFactory(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<ExchangeFilter> exchangeFilterProvider,
      Provider<FilterStorage> filterStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.exchangeFilterProvider = exchangeFilterProvider;
    this.filterStorageProvider = filterStorageProvider;
  }

  @Override
  public GetOffersInteractor get() {
    // Resolution order follows the argument list: job scheduler, UI scheduler, repository, filter,
    // storage.
    return provideGetOffersInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get(), exchangeFilterProvider.get(), filterStorageProvider.get());
  }

  public static ExchangeModule_ProvideGetOffersInteractorFactory create(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<ExchangeFilter> exchangeFilterProvider,
      Provider<FilterStorage> filterStorageProvider) {
    return new ExchangeModule_ProvideGetOffersInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider, exchangeFilterProvider, filterStorageProvider);
  }

  public static GetOffersInteractor provideGetOffersInteractor(ExchangeModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, ExchangeRepository repository,
      ExchangeFilter exchangeFilter, FilterStorage filterStorage) {
    // The module's return value is null-checked before it leaves the factory; a null becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOffersInteractor(jobScheduler, uiScheduler, repository, exchangeFilter, filterStorage));
  }
}
