/*
 * Builds UserPreferencesInfoStorage instances for the injection graph. Each get() pulls a Context,
 * a String and an EventBus from their providers and calls the injecting constructor with them. It
 * then runs the members injector on the new object, so every call returns a fresh instance rather
 * than a shared one.
 */
package ru.weltelor.android.news.app.preferences;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.app.EventBus;

public final class UserPreferencesInfoStorage_Factory implements Factory<UserPreferencesInfoStorage> {
  private MembersInjector<UserPreferencesInfoStorage> membersInjector;
  private Provider<Context> contextProvider;
  private Provider<String> stringProvider;
  private Provider<EventBus> eventBusProvider;

  public UserPreferencesInfoStorage_Factory(MembersInjector<UserPreferencesInfoStorage> membersInjector, Provider<Context> contextProvider, Provider<String> stringProvider, Provider<EventBus> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<UserPreferencesInfoStorage> create(MembersInjector<UserPreferencesInfoStorage> membersInjector, Provider<Context> contextProvider, Provider<String> stringProvider, Provider<EventBus> eventBusProvider) {
    return new UserPreferencesInfoStorage_Factory(membersInjector, contextProvider, stringProvider, eventBusProvider);
  }

  @Override
  public UserPreferencesInfoStorage get() {
    // The String provider supplies the constructor's key argument, which is handed on to
    // InfoStorage.
    UserPreferencesInfoStorage instance = new UserPreferencesInfoStorage(contextProvider.get(), stringProvider.get(), eventBusProvider.get());
    // Member injection runs after construction, so nothing injected here is available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
