/*
 * Supplies HotNewController straight from NewsModule.provideHotNewController, with no other
 * dependencies and no recorded scope, so each get calls the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.common.HotNewController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideHotNewControllerFactory implements Factory<HotNewController> {
  private final NewsModule module;

  public NewsModule_ProvideHotNewControllerFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public HotNewController get() {
    // No provider is involved; the result comes entirely from the module instance held here.
    return provideHotNewController(module);
  }

  public static NewsModule_ProvideHotNewControllerFactory create(NewsModule module) {
    return new NewsModule_ProvideHotNewControllerFactory(module);
  }

  public static HotNewController provideHotNewController(NewsModule instance) {
    // A null return from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHotNewController());
  }
}
