package ru.weltelor.android.news.domain.mcc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsStaticConfig;

/**
 * This class supports Dagger in providing instances of type {@link DefaultBackupConfig}. The
 * implementation returns instances constructed via constructor injection with possible members
 * injection of {@link DefaultBackupConfig} classes.
 *
 */
public final class DefaultBackupConfig_Factory implements Factory<DefaultBackupConfig> {
  /**
   * Fields are filled by the constructor; get() needs both set.
   */
  private Provider<Context> contextProvider;
  private Provider<NewsStaticConfig> newsStaticConfigProvider;

  public DefaultBackupConfig_Factory(
    Provider<Context> contextProvider,
    Provider<NewsStaticConfig> newsStaticConfigProvider) {
    this.contextProvider = contextProvider;
    this.newsStaticConfigProvider = newsStaticConfigProvider;
  }

  @Override
  public DefaultBackupConfig get() {
    // Each call returns a new DefaultBackupConfig.
    return new DefaultBackupConfig(
        contextProvider.get(),
        newsStaticConfigProvider.get());
  }
}
