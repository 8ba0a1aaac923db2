/*
 * Produces the NotificationsStorage by passing a RealmWrapper to the profile module's
 * provideNotificationDataStorage. Like the company storage factory, it reads the wrapper only when
 * get() is called, builds a new storage each time and keeps no instance itself. The ProfileScope
 * name in its annotation is not acted on here.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.profile.data.storage.NotificationsStorage;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideNotificationDataStorageFactory implements Factory<NotificationsStorage> {
  private final ProfileModule module;

  private final Provider<RealmWrapper> realmWrapperProvider;

  public ProfileModule_ProvideNotificationDataStorageFactory(ProfileModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    this.module = module;
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public NotificationsStorage get() {
    return provideNotificationDataStorage(module, realmWrapperProvider.get());
  }

  public static ProfileModule_ProvideNotificationDataStorageFactory create(ProfileModule module,
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ProfileModule_ProvideNotificationDataStorageFactory(module, realmWrapperProvider);
  }

  /**
   * Static, so a caller holding a module and a wrapper can build storage without a factory. A null
   * result raises NullPointerException.
   */
  public static NotificationsStorage provideNotificationDataStorage(ProfileModule instance,
      RealmWrapper realmWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataStorage(realmWrapper));
  }
}
