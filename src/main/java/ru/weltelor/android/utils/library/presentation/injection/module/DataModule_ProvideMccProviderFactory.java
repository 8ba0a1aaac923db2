/*
 * Wraps the MccApiService from its provider in an MccProvider by calling the static
 * DataModule.provideMccProvider, and throws a NullPointerException if that returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.api.mcc.MccApiService;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

public final class DataModule_ProvideMccProviderFactory
  implements Factory
{
  private final Provider<MccApiService> mccApiServiceProvider;
  private final DataModule module;

  private DataModule_ProvideMccProviderFactory(DataModule module, Provider<MccApiService> mccApiServiceProvider)
  {
    // These checks run only with assertions enabled; otherwise a null service provider fails
    // inside get().
    assert module != null;
    this.module = module;
    assert mccApiServiceProvider != null;
    this.mccApiServiceProvider = mccApiServiceProvider;
  }

  public static Factory<MccProvider> create(DataModule module, Provider<MccApiService> mccApiServiceProvider)
  {
    return new DataModule_ProvideMccProviderFactory(module, mccApiServiceProvider);
  }

  @Override
  public final Object get()
  {
    // Each call fetches the service again and returns a new MccProvider; this class holds no
    // instance.
    return (MccProvider)Preconditions.checkNotNull(DataModule.provideMccProvider(this.mccApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
