/*
 * Injects a WeltelorMigrationWorker after it has been created. The four Providers given to the
 * constructor or create are held without being queried, and injectMembers asks each for a value
 * and assigns it into the worker through a static setter. The news provider, news storage,
 * migration storage and then the Weltelor helper are set in that order, with get called once on
 * each per injectMembers call. Because the setters write the fields directly, those fields cannot
 * be private in the worker.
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

/**
 * Injector for WeltelorMigrationWorker; unlike the other two workers, its helper field is named
 * weltelorMigrationDbHelper, so its setter is injectWeltelorMigrationDbHelper.
 */
@QualifierMetadata
@DaggerGenerated
public final class WeltelorMigrationWorker_MembersInjector implements MembersInjector<WeltelorMigrationWorker> {
  private final Provider<NewsProvider> newsProvider;

  private final Provider<NewsStorage> newsStorageProvider;

  private final Provider<MigrationStorage> migrationStorageProvider;

  /**
   * Its value type is WeltelorMigrationDbHelper, matching the worker's field, and it is read only
   * inside injectMembers.
   */
  private final Provider<WeltelorMigrationDbHelper> weltelorMigrationDbHelperProvider;

  public WeltelorMigrationWorker_MembersInjector(Provider<NewsProvider> newsProvider,
      Provider<NewsStorage> newsStorageProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<WeltelorMigrationDbHelper> weltelorMigrationDbHelperProvider) {
    // Keeping providers rather than values lets each injectMembers call obtain its dependencies at
    // injection time instead of when the injector is built.
    this.newsProvider = newsProvider;
    this.newsStorageProvider = newsStorageProvider;
    this.migrationStorageProvider = migrationStorageProvider;
    this.weltelorMigrationDbHelperProvider = weltelorMigrationDbHelperProvider;
  }

  public static MembersInjector<WeltelorMigrationWorker> create(Provider<NewsProvider> newsProvider,
      Provider<NewsStorage> newsStorageProvider,
      Provider<MigrationStorage> migrationStorageProvider,
      Provider<WeltelorMigrationDbHelper> weltelorMigrationDbHelperProvider) {
    return new WeltelorMigrationWorker_MembersInjector(newsProvider, newsStorageProvider, migrationStorageProvider, weltelorMigrationDbHelperProvider);
  }

  @Override
  public void injectMembers(WeltelorMigrationWorker instance) {
    // If any get throws, the setters already called have taken effect and the rest do not run.
    // Passing a null instance raises NullPointerException at the first assignment.
    injectNewsProvider(instance, newsProvider.get());
    injectNewsStorage(instance, newsStorageProvider.get());
    injectMigrationStorage(instance, migrationStorageProvider.get());
    injectWeltelorMigrationDbHelper(instance, weltelorMigrationDbHelperProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker.newsProvider")
  public static void injectNewsProvider(WeltelorMigrationWorker instance, NewsProvider newsProvider) {
    instance.newsProvider = newsProvider;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker.newsStorage")
  public static void injectNewsStorage(WeltelorMigrationWorker instance, NewsStorage newsStorage) {
    instance.newsStorage = newsStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker.migrationStorage")
  public static void injectMigrationStorage(WeltelorMigrationWorker instance,
      MigrationStorage migrationStorage) {
    instance.migrationStorage = migrationStorage;
  }

  /**
   * These static setters are public, so a component or test can assign one field from a ready
   * value without going through the providers.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker.weltelorMigrationDbHelper")
  public static void injectWeltelorMigrationDbHelper(WeltelorMigrationWorker instance,
      WeltelorMigrationDbHelper weltelorMigrationDbHelper) {
    instance.weltelorMigrationDbHelper = weltelorMigrationDbHelper;
  }
}
