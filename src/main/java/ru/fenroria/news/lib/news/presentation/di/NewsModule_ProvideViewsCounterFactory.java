/*
 * Supplies a ViewsCounter from NewsModule.provideViewsCounter on every get(), with no inputs. The
 * metadata is unscoped and unqualified, and each request goes to the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideViewsCounterFactory implements Factory<ViewsCounter> {
  private final NewsModule module;

  public NewsModule_ProvideViewsCounterFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public ViewsCounter get() {
    return provideViewsCounter(module);
  }

  public static NewsModule_ProvideViewsCounterFactory create(NewsModule module) {
    return new NewsModule_ProvideViewsCounterFactory(module);
  }

  public static ViewsCounter provideViewsCounter(NewsModule instance) {
    // Also callable statically when a module is at hand. Either path throws a NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewsCounter());
  }
}
