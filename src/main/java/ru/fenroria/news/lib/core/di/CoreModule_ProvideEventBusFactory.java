/*
 * Supplies EventBus by calling CoreModule.provideEventBus with no inputs. get() routes through the
 * static method, and that method rejects a null result.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.eventbus.EventBus;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final CoreModule module;

  public CoreModule_ProvideEventBusFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Nothing is stored here, so every call asks the module for a bus again.
    return provideEventBus(module);
  }

  public static CoreModule_ProvideEventBusFactory create(CoreModule module) {
    return new CoreModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(CoreModule instance) {
    // Throws NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
