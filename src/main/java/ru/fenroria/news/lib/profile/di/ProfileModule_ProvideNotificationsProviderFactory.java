/*
 * Supplies a NotificationsProvider from ProfileModule.provideNotificationsProvider, which takes no
 * arguments, so the factory holds only the module instance.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.profile.data.provider.NotificationsProvider;

@ScopeMetadata("ru.fenroria.news.lib.profile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideNotificationsProviderFactory implements Factory<NotificationsProvider> {
  private final ProfileModule module;

  public ProfileModule_ProvideNotificationsProviderFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public NotificationsProvider get() {
    // Every get() goes back to the module, since this class keeps no instance of its own.
    return provideNotificationsProvider(module);
  }

  public static ProfileModule_ProvideNotificationsProviderFactory create(ProfileModule module) {
    return new ProfileModule_ProvideNotificationsProviderFactory(module);
  }

  public static NotificationsProvider provideNotificationsProvider(ProfileModule instance) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsProvider());
  }
}
