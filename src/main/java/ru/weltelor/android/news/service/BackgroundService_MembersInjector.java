/*
 * Fills the six dependency fields of a BackgroundService instance from javax.inject Providers. The
 * static create factory stores one Provider per dependency. Later, each injectMembers call runs
 * get() on every provider and assigns the result to the matching field of the given service. The
 * service must therefore exist before injection and should use these fields only afterwards. The
 * providers are kept for the injector's whole lifetime, so each injectMembers call asks them again
 * rather than reusing values from an earlier call.
 */
package ru.weltelor.android.news.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<NewsManager> newsManagerProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;
  private final Provider<CommentProvider> commentProviderProvider;
  private final Provider<NewsProvider> newsProviderProvider;
  private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * Only create calls this constructor. The null checks are Java assert statements, so they run
   * only when assertions are enabled in the JVM. Without them, a null provider is stored as-is and
   * surfaces later as a NullPointerException when get() is called on it.
   */
  private BackgroundService_MembersInjector(
      Provider<NewsManager> newsManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<CommentProvider> commentProviderProvider,
      Provider<NewsProvider> newsProviderProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert commentProviderProvider != null;
    this.commentProviderProvider = commentProviderProvider;
    assert newsProviderProvider != null;
    this.newsProviderProvider = newsProviderProvider;
    assert networkNotificationManagerProvider != null;
    this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Arguments are passed positionally to the constructor. Because every parameter has a distinct
   * Provider type, the compiler rejects swapped arguments.
   */
  public static MembersInjector<BackgroundService> create(
      Provider<NewsManager> newsManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<CommentProvider> commentProviderProvider,
      Provider<NewsProvider> newsProviderProvider,
      Provider<NetworkNotificationManager> networkNotificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new BackgroundService_MembersInjector(newsManagerProvider, authorizationManagerProvider, commentProviderProvider, newsProviderProvider, networkNotificationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // This check runs before any provider is touched, so no get() call happens for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in this order. If a provider's get() throws, the fields
    // already assigned stay set and the remaining ones keep their previous values.
    instance.newsManager = newsManagerProvider.get();
    instance.authorizationManager = authorizationManagerProvider.get();
    instance.commentProvider = commentProviderProvider.get();
    instance.newsProvider = newsProviderProvider.get();
    instance.networkNotificationManager = networkNotificationManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

}
