/*
 * Builds an AuthStorage on each get(). It pulls a Context and an EventBus from their providers,
 * passes them to the static AuthAppModule.provideAuthStorage, and rejects a null result with a
 * NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

public final class AuthAppModule_ProvideAuthStorageFactory
  implements Factory
{
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final AuthAppModule module;

  private AuthAppModule_ProvideAuthStorageFactory(AuthAppModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider)
  {
    // These asserts run only when assertions are enabled, so in a normal run a null provider is
    // caught later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<AuthStorage> create(AuthAppModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider)
  {
    return new AuthAppModule_ProvideAuthStorageFactory(module, contextProvider, eventBusProvider);
  }

  @Override
  public final Object get()
  {
    // Java evaluates arguments left to right, so the Context provider is asked first; if it
    // throws, the EventBus provider is never called.
    return (AuthStorage)Preconditions.checkNotNull(AuthAppModule.provideAuthStorage(this.contextProvider.get(), this.eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
