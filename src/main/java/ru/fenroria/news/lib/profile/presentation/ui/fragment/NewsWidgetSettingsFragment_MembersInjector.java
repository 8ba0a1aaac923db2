/*
 * Sets the router, widgets interactor and preferences facade fields of a
 * NewsWidgetSettingsFragment. The static create factory or the constructor captures three
 * providers. injectMembers then pulls one value from each provider and routes it through a static
 * inject method that assigns the matching field. Those static methods can also set one field on
 * their own.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor;

@DaggerGenerated
@QualifierMetadata
public final class NewsWidgetSettingsFragment_MembersInjector implements MembersInjector<NewsWidgetSettingsFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetNewsWidgetsInteractor> getNewsWidgetsInteractorProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public NewsWidgetSettingsFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetNewsWidgetsInteractor> getNewsWidgetsInteractorProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.routerProvider = routerProvider;
    this.getNewsWidgetsInteractorProvider = getNewsWidgetsInteractorProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  public static MembersInjector<NewsWidgetSettingsFragment> create(
      Provider<CustomRouter> routerProvider,
      Provider<GetNewsWidgetsInteractor> getNewsWidgetsInteractorProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new NewsWidgetSettingsFragment_MembersInjector(routerProvider, getNewsWidgetsInteractorProvider, preferencesFacadeProvider);
  }

  @Override
  public void injectMembers(NewsWidgetSettingsFragment instance) {
    // Fields are filled in a fixed order: router, interactor, preferences. If any get() throws,
    // the fields after it keep their earlier values.
    injectRouter(instance, routerProvider.get());
    injectGetNewsWidgetsInteractor(instance, getNewsWidgetsInteractorProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  /**
   * The annotation ties this method to the router field it writes; the argument is stored
   * unchanged, null included.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment.router")
  public static void injectRouter(NewsWidgetSettingsFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment.getNewsWidgetsInteractor")
  public static void injectGetNewsWidgetsInteractor(NewsWidgetSettingsFragment instance,
      GetNewsWidgetsInteractor getNewsWidgetsInteractor) {
    instance.getNewsWidgetsInteractor = getNewsWidgetsInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment.preferencesFacade")
  public static void injectPreferencesFacade(NewsWidgetSettingsFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}
