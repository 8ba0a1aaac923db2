/*
 * Supplies an EventBus by calling AppModule's static provider and turning a null result into a
 * NullPointerException with the module's message.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.app.EventBus;

public final class AppModule_ProvideEventBusFactory
  implements Factory
{
  private final AppModule module;

  private AppModule_ProvideEventBusFactory(AppModule module)
  {
    assert module != null;
    this.module = module;
  }

  public static Factory<EventBus> create(AppModule module)
  {
    return new AppModule_ProvideEventBusFactory(module);
  }

  @Override
  public final Object get()
  {
    // Each call runs provideEventBus again and returns a new EventBus. This class keeps no
    // instance between calls.
    return (EventBus)Preconditions.checkNotNull(AppModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
