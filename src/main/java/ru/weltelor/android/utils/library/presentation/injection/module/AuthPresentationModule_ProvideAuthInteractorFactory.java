/*
 * Produces an AuthInteractor on each get(). It fetches four dependencies from separate providers
 * and passes them to the static AuthPresentationModule.provideAuthInteractor. The two Scheduler
 * providers are told apart only by their position in the constructor and in create, so the caller
 * must pass the io-qualified provider before the main-thread one. A null result from the module
 * method becomes a NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.auth.AuthInteractor;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

import rx.Scheduler;

public final class AuthPresentationModule_ProvideAuthInteractorFactory
  implements Factory
{
  private final Provider<AuthProvider> authProviderProvider;
  /**
   * This field should hold the provider bound to the io-named Scheduler, but its type alone does
   * not show that.
   */
  private final Provider<Scheduler> workThreadSchedulerProvider;
  private final AuthPresentationModule module;
  /**
   * It has the same type as workThreadSchedulerProvider, so mixing up the two still compiles.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final Provider<AuthStorage> storageProvider;

  private AuthPresentationModule_ProvideAuthInteractorFactory(AuthPresentationModule module, Provider<Scheduler> workThreadSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<AuthProvider> authProviderProvider, Provider<AuthStorage> storageProvider)
  {
    assert module != null;
    this.module = module;
    assert workThreadSchedulerProvider != null;
    this.workThreadSchedulerProvider = workThreadSchedulerProvider;
    assert mainThreadSchedulerProvider != null;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    assert authProviderProvider != null;
    this.authProviderProvider = authProviderProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  /**
   * Parameter order matches the constructor. Swapping the two Provider<Scheduler> arguments still
   * compiles but sends each kind of work to the other scheduler.
   */
  public static Factory<AuthInteractor> create(AuthPresentationModule module, Provider<Scheduler> workThreadSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<AuthProvider> authProviderProvider, Provider<AuthStorage> storageProvider)
  {
    return new AuthPresentationModule_ProvideAuthInteractorFactory(module, workThreadSchedulerProvider, mainThreadSchedulerProvider, authProviderProvider, storageProvider);
  }

  /**
   * All four providers are asked, left to right, on every call, and this class keeps none of their
   * results.
   */
  @Override
  public final Object get()
  {
    // Arguments are passed in the order io scheduler, main scheduler, auth provider, storage,
    // which must match provideAuthInteractor's parameters because both schedulers share one type.
    return (AuthInteractor)Preconditions.checkNotNull(AuthPresentationModule.provideAuthInteractor(this.workThreadSchedulerProvider.get(), this.mainThreadSchedulerProvider.get(), this.authProviderProvider.get(), this.storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
