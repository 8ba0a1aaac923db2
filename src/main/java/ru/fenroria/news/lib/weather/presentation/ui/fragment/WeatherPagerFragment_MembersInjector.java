/*
 * Fills five fields of a WeatherPagerFragment: a GetWeatherInteractor, a SaveChosenCityInteractor,
 * a CustomRouter, an EventBus and a PreferencesFacade. Construction only stores the five
 * providers. Each injectMembers call then asks them, in that order, for a value and writes each
 * one through its own static method. Unlike in ConfigureActivity, the router here carries no Named
 * qualifier, so it gets the unqualified CustomRouter binding, not the Named one that WeatherModule
 * supplies.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherPagerFragment_MembersInjector implements MembersInjector<WeatherPagerFragment> {
  private final Provider<GetWeatherInteractor> getWeatherInteractorProvider;

  private final Provider<SaveChosenCityInteractor> saveChosenCityInteractorProvider;

  // This is an unqualified router provider. ConfigureActivity_MembersInjector's router instead
  // comes from the WidgetRouter binding.
  private final Provider<CustomRouter> routerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  // All five provider types differ, so swapping arguments by mistake is a type error.
  public WeatherPagerFragment_MembersInjector(
      Provider<GetWeatherInteractor> getWeatherInteractorProvider,
      Provider<SaveChosenCityInteractor> saveChosenCityInteractorProvider,
      Provider<CustomRouter> routerProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.getWeatherInteractorProvider = getWeatherInteractorProvider;
    this.saveChosenCityInteractorProvider = saveChosenCityInteractorProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  public static MembersInjector<WeatherPagerFragment> create(
      Provider<GetWeatherInteractor> getWeatherInteractorProvider,
      Provider<SaveChosenCityInteractor> saveChosenCityInteractorProvider,
      Provider<CustomRouter> routerProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new WeatherPagerFragment_MembersInjector(getWeatherInteractorProvider, saveChosenCityInteractorProvider, routerProvider, eventBusProvider, preferencesFacadeProvider);}

  @Override
  public void injectMembers(WeatherPagerFragment instance) {
    injectGetWeatherInteractor(instance, getWeatherInteractorProvider.get());
    injectSaveChosenCityInteractor(instance, saveChosenCityInteractorProvider.get());
    // The router, event bus and preferences are set after both interactors. A throwing provider
    // leaves the later fields untouched and the earlier ones already replaced.
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment.getWeatherInteractor")
  public static void injectGetWeatherInteractor(WeatherPagerFragment instance,
      GetWeatherInteractor getWeatherInteractor) {
    instance.getWeatherInteractor = getWeatherInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment.saveChosenCityInteractor")
  public static void injectSaveChosenCityInteractor(WeatherPagerFragment instance,
      SaveChosenCityInteractor saveChosenCityInteractor) {
    instance.saveChosenCityInteractor = saveChosenCityInteractor;
  }

  // There is no qualifier on this injector, which matches the plain CustomRouter binding used for
  // the field. There is also no null check, so a null router clears the field.
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment.router")
  public static void injectRouter(WeatherPagerFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment.eventBus")
  public static void injectEventBus(WeatherPagerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // This is the last field written. Once it returns, every dependency of the fragment has been set
  // from the current providers.
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment.preferencesFacade")
  public static void injectPreferencesFacade(WeatherPagerFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}
