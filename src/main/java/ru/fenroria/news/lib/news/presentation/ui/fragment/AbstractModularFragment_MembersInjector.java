/*
 * Dagger members injector for AbstractModularFragment that fills its single router field.
 * injectMembers takes a value from the stored provider and assigns it directly, while the static
 * injectRouter lets a component set the field without an injector instance.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.utils.CustomRouter;

@QualifierMetadata
@DaggerGenerated
public final class AbstractModularFragment_MembersInjector implements MembersInjector<AbstractModularFragment> {
  /**
   * Resolved lazily, once per injectMembers call.
   */
  private final Provider<CustomRouter> routerProvider;

  public AbstractModularFragment_MembersInjector(Provider<CustomRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AbstractModularFragment> create(
      Provider<CustomRouter> routerProvider) {
    return new AbstractModularFragment_MembersInjector(routerProvider);
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractModularFragment.router")
  public static void injectRouter(AbstractModularFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(AbstractModularFragment instance) {
    // Overwrites any router already set on the fragment.
    injectRouter(instance, routerProvider.get());
  }
}
