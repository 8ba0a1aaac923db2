/*
 * Fills the three injected fields of a SecondaryActivity. It pulls one value from each provider,
 * in declaration order, on every injectMembers call, and keeps no values between calls. Instances
 * come only from create.
 */
package ru.weltelor.android.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public final class SecondaryActivity_MembersInjector implements MembersInjector<SecondaryActivity> {
  private final Provider<UserPreferencesInfoStorage> preferencesStorageProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private SecondaryActivity_MembersInjector(Provider<UserPreferencesInfoStorage> preferencesStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AuthorizationManager> authorizationManagerProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure shows
    // up on the first injectMembers.
    assert preferencesStorageProvider != null;
    this.preferencesStorageProvider = preferencesStorageProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  @Override
  public void injectMembers(SecondaryActivity instance) {
    // A null activity throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any sharing of these objects between screens comes from the providers' scoping; this method
    // takes whatever each get() returns.
    instance.preferencesStorage = preferencesStorageProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.authorizationManager = authorizationManagerProvider.get();
  }

  public static MembersInjector<SecondaryActivity> create(Provider<UserPreferencesInfoStorage> preferencesStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AuthorizationManager> authorizationManagerProvider) {
    return new SecondaryActivity_MembersInjector(preferencesStorageProvider, eventBusProvider, authorizationManagerProvider);
  }
}
