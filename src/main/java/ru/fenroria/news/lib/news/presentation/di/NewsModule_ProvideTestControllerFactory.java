/*
 * Yields a TestController by calling NewsModule.provideTestController each time get() runs; there
 * are no inputs and nothing is cached.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.model.details.TestController;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideTestControllerFactory implements Factory<TestController> {
  private final NewsModule module;

  public NewsModule_ProvideTestControllerFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public TestController get() {
    return provideTestController(module);
  }

  /**
   * Same as the constructor: it wraps the module without calling it.
   */
  public static NewsModule_ProvideTestControllerFactory create(NewsModule module) {
    return new NewsModule_ProvideTestControllerFactory(module);
  }

  public static TestController provideTestController(NewsModule instance) {
    // A null from the module is not passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideTestController());
  }
}
