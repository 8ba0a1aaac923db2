/*
 * Makes an AuthViewPresenter from the AuthInteractor its provider returns. It goes through the
 * static AuthPresentationModule.provideAuthViewPresenter and rejects a null presenter with a
 * NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.auth.AuthInteractor;
import ru.weltelor.android.utils.library.presentation.auth.AuthViewPresenter;

public final class AuthPresentationModule_ProvideAuthViewPresenterFactory
  implements Factory
{
  private final Provider<AuthInteractor> interactorProvider;
  private final AuthPresentationModule module;

  private AuthPresentationModule_ProvideAuthViewPresenterFactory(AuthPresentationModule module, Provider<AuthInteractor> interactorProvider)
  {
    // These checks run only with assertions enabled; otherwise a null interactor provider fails
    // inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<AuthViewPresenter> create(AuthPresentationModule module, Provider<AuthInteractor> interactorProvider)
  {
    return new AuthPresentationModule_ProvideAuthViewPresenterFactory(module, interactorProvider);
  }

  @Override
  public final Object get()
  {
    // The interactor provider is asked on each call, so unless that provider caches, every
    // presenter gets its own interactor.
    return (AuthViewPresenter)Preconditions.checkNotNull(AuthPresentationModule.provideAuthViewPresenter(this.interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
