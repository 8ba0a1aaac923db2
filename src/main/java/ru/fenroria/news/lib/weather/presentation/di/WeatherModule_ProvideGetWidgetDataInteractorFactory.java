/*
 * Builds a GetWidgetDataInteractor from five inputs: the module, a job scheduler, a UI scheduler,
 * a WeatherRepository and a WidgetStorage. It passes them in that order to
 * WeatherModule.provideGetWidgetDataInteractor. This factory is the only one here that needs both
 * the repository and the widget storage. The constructor, create, get and the static method all
 * repeat one parameter order, and the module method must accept that order.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.data.storage.WidgetStorage;
import ru.fenroria.news.lib.weather.domain.WeatherRepository;
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideGetWidgetDataInteractorFactory implements Factory<GetWidgetDataInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<WidgetStorage> widgetStorageProvider;

  public WeatherModule_ProvideGetWidgetDataInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.widgetStorageProvider = widgetStorageProvider;
  }

  @Override
  public GetWidgetDataInteractor get() {
    // Four providers are resolved on every call, in argument order, and this factory caches no
    // result between calls.
    return provideGetWidgetDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), weatherRepositoryProvider.get(), widgetStorageProvider.get());
  }

  public static WeatherModule_ProvideGetWidgetDataInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    return new WeatherModule_ProvideGetWidgetDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, weatherRepositoryProvider, widgetStorageProvider);
  }

  public static GetWidgetDataInteractor provideGetWidgetDataInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WeatherRepository weatherRepository,
      WidgetStorage widgetStorage) {
    // If the module returns null, this call throws NullPointerException rather than supplying
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideGetWidgetDataInteractor(jobScheduler, uiScheduler, weatherRepository, widgetStorage));
  }
}
