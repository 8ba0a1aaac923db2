/*
 * Supplies the NgsMigrationDbHelper straight from NewsModule.provideNgsMigrationDbHelper, which
 * takes no arguments, so this factory needs no providers besides the module itself.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.data.migration.NgsMigrationDbHelper;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNgsMigrationDbHelperFactory implements Factory<NgsMigrationDbHelper> {
  private final NewsModule module;

  public NewsModule_ProvideNgsMigrationDbHelperFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NgsMigrationDbHelper get() {
    return provideNgsMigrationDbHelper(module);
  }

  public static NewsModule_ProvideNgsMigrationDbHelperFactory create(NewsModule module) {
    return new NewsModule_ProvideNgsMigrationDbHelperFactory(module);
  }

  public static NgsMigrationDbHelper provideNgsMigrationDbHelper(NewsModule module) {
    // Every call reaches the module again because the factory holds no cached helper, and a null
    // return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNgsMigrationDbHelper());
  }
}
