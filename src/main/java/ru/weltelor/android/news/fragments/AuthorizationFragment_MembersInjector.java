/*
 * Fills the two injected fields of an AuthorizationFragment from providers, following Dagger's
 * MembersInjector contract. create wraps the providers. Each injectMembers call asks every
 * provider again rather than reusing a stored value.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public final class AuthorizationFragment_MembersInjector implements MembersInjector<AuthorizationFragment> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  private AuthorizationFragment_MembersInjector(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    // Assertions run only when the JVM enables them; otherwise a null provider surfaces later at
    // get().
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(AuthorizationFragment instance) {
    // A null target fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  instance.authorizationManager = authorizationManagerProvider.get();
  
    
  instance.configHolder = configHolderProvider.get();
  
  }

  public static MembersInjector<AuthorizationFragment> create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    return new AuthorizationFragment_MembersInjector(authorizationManagerProvider, configHolderProvider);
  }
}
