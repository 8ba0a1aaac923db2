/*
 * Fills the router and widget interactor fields of a WeatherWidgetSettingsFragment from two
 * providers, taking a new value from each when injectMembers runs. The static inject methods let a
 * component set either field alone with a value it already holds.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor;

@DaggerGenerated
@QualifierMetadata
public final class WeatherWidgetSettingsFragment_MembersInjector implements MembersInjector<WeatherWidgetSettingsFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetWidgetsInteractor> getWidgetDataInteractorProvider;

  /**
   * The providers are only stored here, and neither is checked. A null provider fails only when
   * injectMembers calls get on it.
   */
  public WeatherWidgetSettingsFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetWidgetsInteractor> getWidgetDataInteractorProvider) {
    this.routerProvider = routerProvider;
    this.getWidgetDataInteractorProvider = getWidgetDataInteractorProvider;
  }

  public static MembersInjector<WeatherWidgetSettingsFragment> create(
      Provider<CustomRouter> routerProvider,
      Provider<GetWidgetsInteractor> getWidgetDataInteractorProvider) {
    return new WeatherWidgetSettingsFragment_MembersInjector(routerProvider, getWidgetDataInteractorProvider);
  }

  @Override
  public void injectMembers(WeatherWidgetSettingsFragment instance) {
    // The router is set before the interactor. If routerProvider.get() throws, the interactor
    // field keeps its old value.
    injectRouter(instance, routerProvider.get());
    injectGetWidgetDataInteractor(instance, getWidgetDataInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment.router")
  public static void injectRouter(WeatherWidgetSettingsFragment instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Writes the fragment's getWidgetDataInteractor field, which must accept a GetWidgetsInteractor
   * and be visible from this package.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment.getWidgetDataInteractor")
  public static void injectGetWidgetDataInteractor(WeatherWidgetSettingsFragment instance,
      GetWidgetsInteractor getWidgetDataInteractor) {
    instance.getWidgetDataInteractor = getWidgetDataInteractor;
  }
}
