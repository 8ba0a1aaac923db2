/*
 * Dagger MembersInjector that fills CoreWebFragment's router field. create wraps a Provider of
 * CustomRouter, and injectMembers draws one instance from it per call and hands it to
 * injectRouter.
 */
package ru.fenroria.news.lib.core.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.utils.CustomRouter;

/**
 * Field injector for CoreWebFragment: its one injected field, the router.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreWebFragment_MembersInjector implements MembersInjector<CoreWebFragment> {
  private final Provider<CustomRouter> routerProvider;

  public CoreWebFragment_MembersInjector(Provider<CustomRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CoreWebFragment> create(Provider<CustomRouter> routerProvider) {
    return new CoreWebFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CoreWebFragment instance) {
    // Calls get() on every injection, so whether fragments share one router depends on the
    // provider's scope.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.core.ui.CoreWebFragment.router")
  public static void injectRouter(CoreWebFragment instance, CustomRouter router) {
    // Writes the field directly, so the router field must stay visible to this class.
    instance.router = router;
  }
}
