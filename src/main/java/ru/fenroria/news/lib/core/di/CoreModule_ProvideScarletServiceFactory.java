/*
 * Produces the HotNewsSocketService by passing a Scarlet instance to
 * CoreModule.provideScarletService and rejecting null. The Scarlet is read from its provider each
 * time get() runs. In the component that provider is the hot news Scarlet, the one built on the
 * ConfigWebSocket-based client.
 */
package ru.fenroria.news.lib.core.di;

import com.tinder.scarlet.Scarlet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.websocket.HotNewsSocketService;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideScarletServiceFactory implements Factory<HotNewsSocketService> {
  private final CoreModule module;

  /**
   * The component binds this to provideScarletInstanceProvider, not to the comment Scarlet.
   */
  private final Provider<Scarlet> scarletProvider;

  public CoreModule_ProvideScarletServiceFactory(CoreModule module,
      Provider<Scarlet> scarletProvider) {
    this.module = module;
    this.scarletProvider = scarletProvider;
  }

  @Override
  public HotNewsSocketService get() {
    // The factory caches nothing; a single service per component comes from DoubleCheck in the
    // component.
    return provideScarletService(module, scarletProvider.get());
  }

  public static CoreModule_ProvideScarletServiceFactory create(CoreModule module,
      Provider<Scarlet> scarletProvider) {
    return new CoreModule_ProvideScarletServiceFactory(module, scarletProvider);
  }

  public static HotNewsSocketService provideScarletService(CoreModule instance, Scarlet scarlet) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScarletService(scarlet));
  }
}
