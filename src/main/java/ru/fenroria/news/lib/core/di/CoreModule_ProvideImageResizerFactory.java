/*
 * Supplies ImageResizer by calling CoreModule.provideImageResizer, which takes no inputs. The
 * scope metadata is empty, so the binding is unscoped.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.entity.ImageResizer;

/**
 * Without a scope, each request goes to the module method anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideImageResizerFactory implements Factory<ImageResizer> {
  private final CoreModule module;

  public CoreModule_ProvideImageResizerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ImageResizer get() {
    // Delegates to the static method, which null-checks the result.
    return provideImageResizer(module);
  }

  public static CoreModule_ProvideImageResizerFactory create(CoreModule module) {
    return new CoreModule_ProvideImageResizerFactory(module);
  }

  public static ImageResizer provideImageResizer(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageResizer());
  }
}
