/*
 * Sets the dependencies of an existing NgsMigrationWorker from four javax.inject Providers. The
 * constructor and create only keep the providers. injectMembers later calls get once on each, in
 * declaration order, and passes every result to a static method that writes the matching worker
 * field directly. Those static methods take the value instead of a provider, so a caller holding a
 * ready NgsMigrationDbHelper or storage can set that one field without the injector.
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
public final class NgsMigrationWorker_MembersInjector implements MembersInjector<NgsMigrationWorker> {
  private final Provider<NewsProvider> newsProvider;

  private final Provider<NewsStorage> newsStorageProvider;

  private final Provider<MigrationStorage> migrationStorageProvider;

  private final Provider<NgsMigrationDbHelper> ngsMigrationDbHelperProvider;

  public NgsMigrationWorker_MembersInjector(Provider<NewsProvider> newsProvider,
      Provider<NewsStorage> newsStorageProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<NgsMigrationDbHelper> ngsMigrationDbHelperProvider) {
    this.newsProvider = newsProvider;
    this.newsStorageProvider = newsStorageProvider;
    this.migrationStorageProvider = migrationStorageProvider;
    this.ngsMigrationDbHelperProvider = ngsMigrationDbHelperProvider;
  }

  public static MembersInjector<NgsMigrationWorker> create(Provider<NewsProvider> newsProvider,
      Provider<NewsStorage> newsStorageProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<NgsMigrationDbHelper> ngsMigrationDbHelperProvider) {
    return new NgsMigrationWorker_MembersInjector(newsProvider, newsStorageProvider, migrationStorageProvider, ngsMigrationDbHelperProvider);
  }

  @Override
  public void injectMembers(NgsMigrationWorker instance) {
    // Each get can return a fresh or a shared object depending on how the provider is scoped, so
    // calling injectMembers twice may replace the fields with new instances. A failing get leaves
    // the earlier fields assigned and the later ones untouched.
    injectNewsProvider(instance, newsProvider.get());
    injectNewsStorage(instance, newsStorageProvider.get());
    injectMigrationStorage(instance, migrationStorageProvider.get());
    injectNgsMigrationDbHelper(instance, ngsMigrationDbHelperProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker.newsProvider")
  public static void injectNewsProvider(NgsMigrationWorker instance, NewsProvider newsProvider) {
    instance.newsProvider = newsProvider;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker.newsStorage")
  public static void injectNewsStorage(NgsMigrationWorker instance, NewsStorage newsStorage) {
    instance.newsStorage = newsStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker.migrationStorage")
  public static void injectMigrationStorage(NgsMigrationWorker instance,
      MigrationStorage migrationStorage) {
    instance.migrationStorage = migrationStorage;
  }

  /**
   * The annotation string must match the qualified name of the worker field this method assigns,
   * here ngsMigrationDbHelper.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker.ngsMigrationDbHelper")
  public static void injectNgsMigrationDbHelper(NgsMigrationWorker instance,
      NgsMigrationDbHelper ngsMigrationDbHelper) {
    instance.ngsMigrationDbHelper = ngsMigrationDbHelper;
  }
}
