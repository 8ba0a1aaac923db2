/*
 * Produces a GetWidgetsInteractor from a job scheduler, a UI scheduler and a WidgetStorage by
 * calling WeatherModule.provideGetWidgetsInteractor. It depends on widget storage instead of a
 * WeatherRepository. The static provideGetWidgetsInteractor lets a component pass already resolved
 * values without building the factory.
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
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideGetWidgetsInteractorFactory implements Factory<GetWidgetsInteractor> {
  private final WeatherModule module;

  /**
   * The two Scheduler providers are distinguished only by qualifier, so their order must stay job
   * first, then UI.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WidgetStorage> widgetStorageProvider;

  public WeatherModule_ProvideGetWidgetsInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.widgetStorageProvider = widgetStorageProvider;
  }

  @Override
  public GetWidgetsInteractor get() {
    // Every get resolves the three providers again, and no instance survives between calls.
    return provideGetWidgetsInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), widgetStorageProvider.get());
  }

  public static WeatherModule_ProvideGetWidgetsInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    return new WeatherModule_ProvideGetWidgetsInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, widgetStorageProvider);
  }

  public static GetWidgetsInteractor provideGetWidgetsInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WidgetStorage widgetStorage) {
    // A null from the module surfaces as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideGetWidgetsInteractor(jobScheduler, uiScheduler, widgetStorage));
  }
}
