/*
 * Produces a NetworkNotificationManager by passing the Context from contextProvider to the static
 * NewsDataModule.provideNetworkNotificationManager, and refuses to return null.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class NewsDataModule_ProvideNetworkNotificationManagerFactory implements Factory<NetworkNotificationManager> {
  private final NewsDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * If assertions are disabled, a null contextProvider is accepted here and only fails, with a
   * NullPointerException, when get() first calls it.
   */
  private NewsDataModule_ProvideNetworkNotificationManagerFactory(NewsDataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkNotificationManager get() {  
    // Nothing is stored between calls, so two get() calls run the module method twice.
    return Preconditions.checkNotNull(
        NewsDataModule.provideNetworkNotificationManager(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkNotificationManager> create(NewsDataModule module, Provider<Context> contextProvider) {  
    return new NewsDataModule_ProvideNetworkNotificationManagerFactory(module, contextProvider);
  }
}
