/*
 * Exposes a NotificationsLoader built by the profile module's provideNotificationLoader from a
 * NotificationsFacade, the type the facade factory produces. Together these form the chain
 * interactor, facade, loader. get() resolves the facade at call time and creates a new loader on
 * each call, and no scope or qualifier is recorded.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoader;
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideNotificationLoaderFactory implements Factory<NotificationsLoader> {
  private final ProfileModule module;

  private final Provider<NotificationsFacade> notificationsFacadeProvider;

  public ProfileModule_ProvideNotificationLoaderFactory(ProfileModule module,
      Provider<NotificationsFacade> notificationsFacadeProvider) {
    this.module = module;
    this.notificationsFacadeProvider = notificationsFacadeProvider;
  }

  @Override
  public NotificationsLoader get() {
    // Resolving the facade here rather than in the constructor lets the factory exist before any
    // facade does.
    return provideNotificationLoader(module, notificationsFacadeProvider.get());
  }

  public static ProfileModule_ProvideNotificationLoaderFactory create(ProfileModule module,
      Provider<NotificationsFacade> notificationsFacadeProvider) {
    return new ProfileModule_ProvideNotificationLoaderFactory(module, notificationsFacadeProvider);
  }

  public static NotificationsLoader provideNotificationLoader(ProfileModule instance,
      NotificationsFacade notificationsFacade) {
    // A null loader returned by the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationLoader(notificationsFacade));
  }
}
