/*
 * Yields a YesNoTestController by calling NewsModule.provideYesNoTestController on each get(). The
 * factory takes no inputs besides the module and keeps no instance between calls.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsModule_ProvideYesNoTestControllerFactory implements Factory<YesNoTestController> {
  private final NewsModule module;

  public NewsModule_ProvideYesNoTestControllerFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public YesNoTestController get() {
    return provideYesNoTestController(module);
  }

  public static NewsModule_ProvideYesNoTestControllerFactory create(NewsModule module) {
    return new NewsModule_ProvideYesNoTestControllerFactory(module);
  }

  public static YesNoTestController provideYesNoTestController(NewsModule instance) {
    // checkNotNullFromProvides guards the result, so a module that returns null fails here with a
    // NullPointerException rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideYesNoTestController());
  }
}
