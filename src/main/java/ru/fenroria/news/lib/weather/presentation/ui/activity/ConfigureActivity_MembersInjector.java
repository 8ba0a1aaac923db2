/*
 * Fills the navigatorHolder and router fields of a ConfigureActivity, which is created outside the
 * injection graph. The two providers are kept from construction. injectMembers pulls one value
 * from each and writes them in a fixed order through the static injectors. Those methods carry the
 * Named qualifiers WidgetHolder and WidgetRouter, which name the holder and router bindings the
 * fields expect.
 */
package ru.fenroria.news.lib.weather.presentation.ui.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenroria.news.lib.core.utils.CustomRouter;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigureActivity_MembersInjector implements MembersInjector<ConfigureActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CustomRouter> routerProvider;

  public ConfigureActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CustomRouter> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ConfigureActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<CustomRouter> routerProvider) {
    return new ConfigureActivity_MembersInjector(navigatorHolderProvider, routerProvider);}

  @Override
  public void injectMembers(ConfigureActivity instance) {
    // The holder is set before the router. If the router provider throws, the activity keeps the
    // new holder, but its router field stays as it was.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @Named("WidgetHolder")
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.activity.ConfigureActivity.navigatorHolder")
  public static void injectNavigatorHolder(ConfigureActivity instance,
      NavigatorHolder navigatorHolder) {
    // This is a direct field write, so the field must be visible to this package and not private.
    // A null instance fails here with a NullPointerException.
    instance.navigatorHolder = navigatorHolder;
  }

  @Named("WidgetRouter")
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.activity.ConfigureActivity.router")
  public static void injectRouter(ConfigureActivity instance, CustomRouter router) {
    // There is no null check, so passing a null router clears the field.
    instance.router = router;
  }
}
