/*
 * Dagger's members injector for ForumActivity: it keeps a Provider of NetworkManager and, on each
 * injectMembers call, takes a value from it and writes it straight into the activity's
 * networkManager field. create and the constructor both just wrap the provider.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@QualifierMetadata
@DaggerGenerated
public final class ForumActivity_MembersInjector implements MembersInjector<ForumActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ForumActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ForumActivity> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ForumActivity_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ForumActivity instance) {
    // A new get() on every injection; whether that yields the same instance depends on the
    // provider's scoping.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.activity.ForumActivity.networkManager")
  public static void injectNetworkManager(ForumActivity instance, NetworkManager networkManager) {
    // Assigns the field directly, which works because a Kotlin lateinit property exposes its
    // backing field with the setter's visibility.
    instance.networkManager = networkManager;
  }
}
