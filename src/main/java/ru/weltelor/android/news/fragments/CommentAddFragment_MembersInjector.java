/*
 * Fills the AuthorizationManager and ConfigHolder fields of a CommentAddFragment, following
 * Dagger's MembersInjector contract. create wraps the two providers, and each injectMembers call
 * reads one value from each into the fragment. The fragment needs this done before
 * onCreateOptionsMenu and before its config reads in onActivityCreated.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public final class CommentAddFragment_MembersInjector implements MembersInjector<CommentAddFragment> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  private CommentAddFragment_MembersInjector(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider fails at the first
    // get().
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(CommentAddFragment instance) {
    // Rejects a null target with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  instance.authorizationManager = authorizationManagerProvider.get();
  
    
  instance.configHolder = configHolderProvider.get();
  
  }

  public static MembersInjector<CommentAddFragment> create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    return new CommentAddFragment_MembersInjector(authorizationManagerProvider, configHolderProvider);
  }
}
