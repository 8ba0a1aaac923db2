/*
 * Supplies the RxJava2CallAdapterFactory built by CoreModule.provideRxJavaCallAdapterFactory,
 * which needs nothing beyond the module itself. Its empty ScopeMetadata marks the binding as
 * unscoped. The component therefore calls the static method directly and makes a new call into the
 * module on every request.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final CoreModule module;

  public CoreModule_ProvideRxJavaCallAdapterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    // No caching happens here: each get() reaches the module again.
    return provideRxJavaCallAdapterFactory(module);
  }

  public static CoreModule_ProvideRxJavaCallAdapterFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory(CoreModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
  }
}
