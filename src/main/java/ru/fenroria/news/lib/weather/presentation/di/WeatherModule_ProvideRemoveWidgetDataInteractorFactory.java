/*
 * Creates a RemoveWidgetDataInteractor from a job scheduler, a UI scheduler and a WidgetStorage,
 * which it resolves through providers and forwards to
 * WeatherModule.provideRemoveWidgetDataInteractor. It takes the same inputs as the
 * GetWidgetsInteractor factory, and both paths into it end in one null check.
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
import ru.fenroria.news.lib.weather.domain.interactor.RemoveWidgetDataInteractor;

@SuppressWarnings("unused")
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeatherModule_ProvideRemoveWidgetDataInteractorFactory implements Factory<RemoveWidgetDataInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WidgetStorage> widgetStorageProvider;

  public WeatherModule_ProvideRemoveWidgetDataInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.widgetStorageProvider = widgetStorageProvider;
  }

  @Override
  public RemoveWidgetDataInteractor get() {
    // All three providers are resolved again on each call, and the factory retains nothing.
    return provideRemoveWidgetDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), widgetStorageProvider.get());
  }

  public static WeatherModule_ProvideRemoveWidgetDataInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    return new WeatherModule_ProvideRemoveWidgetDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, widgetStorageProvider);
  }

  public static RemoveWidgetDataInteractor provideRemoveWidgetDataInteractor(WeatherModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, WidgetStorage widgetStorage) {
    // A null from the module is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideRemoveWidgetDataInteractor(jobScheduler, uiScheduler, widgetStorage));
  }
}
