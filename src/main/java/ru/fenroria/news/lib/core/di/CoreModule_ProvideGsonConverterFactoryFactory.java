/*
 * Supplies Retrofit's GsonConverterFactory from CoreModule.provideGsonConverterFactory, with no
 * dependencies. Unlike most bindings in this package, its scope metadata is empty, so the binding
 * is unscoped.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * No scope is recorded, so each injection can receive a separately created converter factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final CoreModule module;

  public CoreModule_ProvideGsonConverterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Every call invokes the module method again.
    return provideGsonConverterFactory(module);
  }

  public static CoreModule_ProvideGsonConverterFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(CoreModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
