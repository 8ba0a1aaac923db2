/*
 * Hands out the module's migration database helper through the Factory interface, calling the
 * module method on each get() and throwing NullPointerException if it yields null. The static
 * method gives the same checked call to callers that hold the module directly.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.data.migration.FontankaMigrationDbHelper;

/**
 * The scope metadata marks the binding with NewsScope; this factory itself does not cache, so
 * reuse of a single helper depends on whatever wraps it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
public final class NewsModule_ProvideFontankaMigrationDbHelperFactory implements Factory<FontankaMigrationDbHelper> {
  private final NewsModule module;

  public NewsModule_ProvideFontankaMigrationDbHelperFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public FontankaMigrationDbHelper get() {
    return provideFontankaMigrationDbHelper(module);
  }

  public static NewsModule_ProvideFontankaMigrationDbHelperFactory create(NewsModule module) {
    return new NewsModule_ProvideFontankaMigrationDbHelperFactory(module);
  }

  public static FontankaMigrationDbHelper provideFontankaMigrationDbHelper(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFontankaMigrationDbHelper());
  }
}
