/*
 * Sets the CustomRouter field of a MapFragment. injectMembers asks the stored provider for a
 * router on every call and writes it into the fragment through the static injectRouter method,
 * which can also be called by itself.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.utils.CustomRouter;

@QualifierMetadata
@DaggerGenerated
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<CustomRouter> routerProvider;

  public MapFragment_MembersInjector(Provider<CustomRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<CustomRouter> routerProvider) {
    return new MapFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The router is requested at injection time. Each fragment gets whatever the provider returns
    // then, and any earlier value is overwritten.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment.router")
  public static void injectRouter(MapFragment instance, CustomRouter router) {
    // This is a direct field assignment, so router must be reachable from this package, and a null
    // router is stored without complaint.
    instance.router = router;
  }
}
