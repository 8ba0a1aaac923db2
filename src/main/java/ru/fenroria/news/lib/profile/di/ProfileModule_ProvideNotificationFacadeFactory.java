/*
 * Wraps a GetNotificationsInteractor in a NotificationsFacade using the profile module's
 * provideNotificationFacade. get() first asks its provider for the interactor, so whether each
 * facade gets its own interactor depends on that provider, and then calls the module. Neither
 * scope nor qualifier metadata is set, and the factory caches nothing.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.profile.domain.interactor.GetNotificationsInteractor;
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideNotificationFacadeFactory implements Factory<NotificationsFacade> {
  private final ProfileModule module;

  private final Provider<GetNotificationsInteractor> notificationsInteractorProvider;

  public ProfileModule_ProvideNotificationFacadeFactory(ProfileModule module,
      Provider<GetNotificationsInteractor> notificationsInteractorProvider) {
    this.module = module;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
  }

  @Override
  public NotificationsFacade get() {
    // The interactor is obtained on every call, so each facade built here receives whatever its
    // provider returns at that moment.
    return provideNotificationFacade(module, notificationsInteractorProvider.get());
  }

  public static ProfileModule_ProvideNotificationFacadeFactory create(ProfileModule module,
      Provider<GetNotificationsInteractor> notificationsInteractorProvider) {
    return new ProfileModule_ProvideNotificationFacadeFactory(module, notificationsInteractorProvider);
  }

  public static NotificationsFacade provideNotificationFacade(ProfileModule instance,
      GetNotificationsInteractor notificationsInteractor) {
    // A null returned by the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationFacade(notificationsInteractor));
  }
}
