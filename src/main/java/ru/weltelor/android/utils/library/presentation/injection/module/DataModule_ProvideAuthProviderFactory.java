/*
 * Combines two network services into an AuthProvider. It fetches an AuthApiService and a
 * ProfileApiService from their providers on each get() and passes both to the static
 * DataModule.provideAuthProvider, rejecting a null result with a NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.api.auth.AuthApiService;
import ru.weltelor.android.utils.library.api.auth.ProfileApiService;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;

public final class DataModule_ProvideAuthProviderFactory
  implements Factory
{
  private final Provider<AuthApiService> authApiServiceProvider;
  private final DataModule module;
  private final Provider<ProfileApiService> profileApiServiceProvider;

  private DataModule_ProvideAuthProviderFactory(DataModule module, Provider<AuthApiService> authApiServiceProvider, Provider<ProfileApiService> profileApiServiceProvider)
  {
    // These checks run only with assertions enabled; otherwise a null provider fails inside get().
    assert module != null;
    this.module = module;
    assert authApiServiceProvider != null;
    this.authApiServiceProvider = authApiServiceProvider;
    assert profileApiServiceProvider != null;
    this.profileApiServiceProvider = profileApiServiceProvider;
  }

  public static Factory<AuthProvider> create(DataModule module, Provider<AuthApiService> authApiServiceProvider, Provider<ProfileApiService> profileApiServiceProvider)
  {
    return new DataModule_ProvideAuthProviderFactory(module, authApiServiceProvider, profileApiServiceProvider);
  }

  @Override
  public final Object get()
  {
    // Java's left-to-right argument order means the auth service is fetched before the profile
    // service; if the first throws, the second is never requested.
    return (AuthProvider)Preconditions.checkNotNull(DataModule.provideAuthProvider(this.authApiServiceProvider.get(), this.profileApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
