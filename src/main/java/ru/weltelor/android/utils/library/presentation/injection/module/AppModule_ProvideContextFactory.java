/*
 * Hands out the Context held by an AppModule. It reads the module's package-access field directly
 * and throws a NullPointerException if that field is null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory
  implements Factory
{
  private final AppModule module;

  private AppModule_ProvideContextFactory(AppModule module)
  {
    // This check runs only when assertions are enabled; otherwise a null module shows up later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(AppModule module)
  {
    return new AppModule_ProvideContextFactory(module);
  }

  @Override
  public final Object get()
  {
    // The null test runs on every call, so a module built with a null context fails here, when
    // first used.
    return (Context)Preconditions.checkNotNull(this.module.context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
