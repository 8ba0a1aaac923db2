/*
 * Wires authorization storage and its manager. AuthorizationStorage is built from the Context and
 * the EventBus and exposed as AuthStorage, and that storage is the only input to
 * AuthorizationManager.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationStorage;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

@dagger.Module
public class AuthAppModule
{
  @Provides
  @Singleton
  public static AuthStorage provideAuthStorage(Context context, EventBus bus)
  {
    // The method returns the AuthStorage interface type, so injection sites depend on the
    // interface and not on the concrete storage class.
    return new AuthorizationStorage(context, bus);
  }

  @Provides
  @Singleton
  public static AuthorizationManager provideAuthorizationManager(AuthStorage storage)
  {
    return new AuthorizationManager(storage);
  }
}
