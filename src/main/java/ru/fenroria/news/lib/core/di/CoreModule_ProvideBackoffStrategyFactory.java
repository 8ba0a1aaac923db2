/*
 * Supplies the Scarlet library's ExponentialWithJitterBackoffStrategy by calling
 * CoreModule.provideBackoffStrategy, which takes no dependencies. get() goes through the static
 * method, and that method checks the result for null.
 */
package ru.fenroria.news.lib.core.di;

import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideBackoffStrategyFactory implements Factory<ExponentialWithJitterBackoffStrategy> {
  private final CoreModule module;

  public CoreModule_ProvideBackoffStrategyFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ExponentialWithJitterBackoffStrategy get() {
    // Calls the module method on every invocation; this class keeps no strategy between calls.
    return provideBackoffStrategy(module);
  }

  public static CoreModule_ProvideBackoffStrategyFactory create(CoreModule module) {
    return new CoreModule_ProvideBackoffStrategyFactory(module);
  }

  public static ExponentialWithJitterBackoffStrategy provideBackoffStrategy(CoreModule instance) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackoffStrategy());
  }
}
