/*
 * Supplies WeltelorMigrationDbHelper from NewsModule.provideMigrationDbHelper, which takes no
 * dependencies. NewsScope appears only as metadata; the factory keeps nothing, so every get
 * invokes the module method afresh and scoping, if any, is applied around it.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.data.migration.WeltelorMigrationDbHelper;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideMigrationDbHelperFactory implements Factory<WeltelorMigrationDbHelper> {
  private final NewsModule module;

  public NewsModule_ProvideMigrationDbHelperFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public WeltelorMigrationDbHelper get() {
    return provideMigrationDbHelper(module);
  }

  public static NewsModule_ProvideMigrationDbHelperFactory create(NewsModule module) {
    return new NewsModule_ProvideMigrationDbHelperFactory(module);
  }

  public static WeltelorMigrationDbHelper provideMigrationDbHelper(NewsModule instance) {
    // A null result from the module raises NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationDbHelper());
  }
}
