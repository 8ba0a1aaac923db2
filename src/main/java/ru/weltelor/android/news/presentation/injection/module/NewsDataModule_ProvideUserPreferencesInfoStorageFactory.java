/*
 * Produces a UserPreferencesInfoStorage from a Context and an EventBus, fetching both from their
 * providers and passing them to the static NewsDataModule.provideUserPreferencesInfoStorage.
 * Nothing is cached, so each get() runs both providers and the module method again; a null result
 * is rejected.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewsDataModule_ProvideUserPreferencesInfoStorageFactory implements Factory<UserPreferencesInfoStorage> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Source of the EventBus; it is queried after contextProvider on each get(), following Java's
   * left-to-right argument order.
   */
  private final Provider<EventBus> eventBusProvider;

  private NewsDataModule_ProvideUserPreferencesInfoStorageFactory(NewsDataModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserPreferencesInfoStorage get() {  
    return Preconditions.checkNotNull(
        NewsDataModule.provideUserPreferencesInfoStorage(contextProvider.get(), eventBusProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both providers must be non-null, and that is only checked by asserts in the constructor.
   */
  public static Factory<UserPreferencesInfoStorage> create(NewsDataModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {  
    return new NewsDataModule_ProvideUserPreferencesInfoStorageFactory(module, contextProvider, eventBusProvider);
  }
}
