/*
 * Fills the navigator holder, router and preferences facade fields of a NewsConfigureActivity. The
 * constructor or create stores three providers. injectMembers then takes one value from each
 * provider, in the order holder, router, facade, and passes it to the matching static setter. The
 * static setters only write a field and check nothing, so the component can call them on their own
 * with values it builds itself. The Named qualifiers WidgetHolder and WidgetRouter on the setters
 * mark which bindings the holder and router must come from.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewsConfigureActivity_MembersInjector implements MembersInjector<NewsConfigureActivity> {
  /**
   * Supplies the holder that injectNavigatorHolder stores; it is read once on each injectMembers
   * call.
   */
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public NewsConfigureActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CustomRouter> routerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  public static MembersInjector<NewsConfigureActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<CustomRouter> routerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new NewsConfigureActivity_MembersInjector(navigatorHolderProvider, routerProvider, preferencesFacadeProvider);
  }

  /**
   * Every call asks each provider again, so whether two activities share an object depends on how
   * the providers were built, not on this class.
   */
  @Override
  public void injectMembers(NewsConfigureActivity instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  @Named("WidgetHolder")
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity.navigatorHolder")
  public static void injectNavigatorHolder(NewsConfigureActivity instance,
      NavigatorHolder navigatorHolder) {
    // Writes the field as given; a null value is stored as is, with no check.
    instance.navigatorHolder = navigatorHolder;
  }

  @Named("WidgetRouter")
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity.router")
  public static void injectRouter(NewsConfigureActivity instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity.preferencesFacade")
  public static void injectPreferencesFacade(NewsConfigureActivity instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}
