/*
 * Supplies a ToastLimiter from the static NewsDataModule.provideToastLimiter, which takes no
 * arguments, so this factory needs no providers.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.weltelor.android.utils.library.ToastLimiter;

public final class NewsDataModule_ProvideToastLimiterFactory implements Factory<ToastLimiter> {
  private final NewsDataModule module;

  private NewsDataModule_ProvideToastLimiterFactory(NewsDataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ToastLimiter get() {  
    // Called again on every get(); a null result throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        NewsDataModule.provideToastLimiter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastLimiter> create(NewsDataModule module) {  
    return new NewsDataModule_ProvideToastLimiterFactory(module);
  }
}
