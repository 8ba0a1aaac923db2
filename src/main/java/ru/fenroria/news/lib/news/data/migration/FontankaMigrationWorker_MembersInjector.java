/*
 * Fills the four injectable fields of a FontankaMigrationWorker that already exists, pulling each
 * value from a javax.inject Provider when injectMembers runs. The constructor and create only
 * store the providers. injectMembers then calls get on each one and hands the result to a static
 * setter that assigns the field directly, so the worker's fields must be visible to this package.
 * The static setters can also be called on their own to set a single field.
 */
package ru.fenroria.news.lib.news.data.migration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.data.provider.NewsProvider;
import ru.fenroria.news.lib.news.data.storage.MigrationStorage;
import ru.fenroria.news.lib.news.data.storage.NewsStorage;

@QualifierMetadata
@DaggerGenerated
public final class FontankaMigrationWorker_MembersInjector implements MembersInjector<FontankaMigrationWorker> {
  private final Provider<NewsProvider> newsProvider;

  private final Provider<NewsStorage> newsStorageProvider;

  private final Provider<MigrationStorage> migrationStorageProvider;

  /**
   * Provides FontankaMigrationDbHelper values even though its name says ngs; it feeds the worker's
   * field named ngsMigrationDbHelper.
   */
  private final Provider<FontankaMigrationDbHelper> ngsMigrationDbHelperProvider;

  public FontankaMigrationWorker_MembersInjector(Provider<NewsProvider> newsProvider,
      Provider<NewsStorage> newsStorageProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<FontankaMigrationDbHelper> ngsMigrationDbHelperProvider) {
    // The providers are only stored here: no get call happens until injectMembers, so building the
    // injector does not create any dependency.
    this.newsProvider = newsProvider;
    this.newsStorageProvider = newsStorageProvider;
    this.migrationStorageProvider = migrationStorageProvider;
    this.ngsMigrationDbHelperProvider = ngsMigrationDbHelperProvider;
  }

  public static MembersInjector<FontankaMigrationWorker> create(
      Provider<NewsProvider> newsProvider, Provider<NewsStorage> newsStorageProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<FontankaMigrationDbHelper> ngsMigrationDbHelperProvider) {
    return new FontankaMigrationWorker_MembersInjector(newsProvider, newsStorageProvider, migrationStorageProvider, ngsMigrationDbHelperProvider);
  }

  @Override
  public void injectMembers(FontankaMigrationWorker instance) {
    // Fields are set in this fixed order, with one get per call. If a provider throws, the fields
    // before it stay set and the later ones keep their old values. A null instance fails with
    // NullPointerException at the first assignment, after newsProvider.get has already run.
    injectNewsProvider(instance, newsProvider.get());
    injectNewsStorage(instance, newsStorageProvider.get());
    injectMigrationStorage(instance, migrationStorageProvider.get());
    injectNgsMigrationDbHelper(instance, ngsMigrationDbHelperProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker.newsProvider")
  public static void injectNewsProvider(FontankaMigrationWorker instance, NewsProvider newsProvider) {
    instance.newsProvider = newsProvider;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker.newsStorage")
  public static void injectNewsStorage(FontankaMigrationWorker instance, NewsStorage newsStorage) {
    instance.newsStorage = newsStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker.migrationStorage")
  public static void injectMigrationStorage(FontankaMigrationWorker instance,
      MigrationStorage migrationStorage) {
    instance.migrationStorage = migrationStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker.ngsMigrationDbHelper")
  public static void injectNgsMigrationDbHelper(FontankaMigrationWorker instance,
      FontankaMigrationDbHelper ngsMigrationDbHelper) {
    instance.ngsMigrationDbHelper = ngsMigrationDbHelper;
  }
}
