/*
 * Supplies the interceptor collection that the HttpClient factory consumes, read from a DataModule
 * instance.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import okhttp3.Interceptor;

public final class DataModule_ProvideHttpInterceptorsFactory
  implements Factory
{
  private final DataModule module;

  private DataModule_ProvideHttpInterceptorsFactory(DataModule module)
  {
    assert module != null;
    this.module = module;
  }

  public static Factory<Collection<Interceptor>> create(DataModule module)
  {
    return new DataModule_ProvideHttpInterceptorsFactory(module);
  }

  @Override
  public final Object get()
  {
    // Of the DataModule calls in this package, this is the only one that goes through the module
    // instance, so the module passed to create must be the configured one.
    return (Collection<Interceptor>)Preconditions.checkNotNull(this.module.provideHttpInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
