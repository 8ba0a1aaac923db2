/*
 * Supplies a NotificationRepository by taking a NotificationsStorage and a NotificationsProvider
 * from their providers and passing both to ProfileModule.provideNotificationRepository. An
 * instance is built through create() from the module and the two providers. get() resolves the two
 * dependencies and delegates to the static provideNotificationRepository, which can also be called
 * directly with arguments already in hand. The scope metadata records ProfileScope for this
 * binding.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.profile.data.provider.NotificationsProvider;
import ru.fenroria.news.lib.profile.data.storage.NotificationsStorage;
import ru.fenroria.news.lib.profile.domain.NotificationRepository;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final ProfileModule module;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<NotificationsProvider> notificationsProvider;

  public ProfileModule_ProvideNotificationRepositoryFactory(ProfileModule module,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    this.module = module;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public NotificationRepository get() {
    // Both providers are queried on every call and nothing is cached in this class, so each get()
    // runs the module method again. Reuse of one repository would have to come from how the
    // binding is scoped.
    return provideNotificationRepository(module, notificationsStorageProvider.get(), notificationsProvider.get());
  }

  public static ProfileModule_ProvideNotificationRepositoryFactory create(ProfileModule module,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    return new ProfileModule_ProvideNotificationRepositoryFactory(module, notificationsStorageProvider, notificationsProvider);
  }

  public static NotificationRepository provideNotificationRepository(ProfileModule instance,
      NotificationsStorage notificationsStorage, NotificationsProvider notificationsProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository fails here and never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationsStorage, notificationsProvider));
  }
}
