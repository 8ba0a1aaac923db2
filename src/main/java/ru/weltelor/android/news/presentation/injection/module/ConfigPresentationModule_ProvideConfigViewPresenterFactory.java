/*
 * Builds a ConfigViewPresenter on demand by taking a NewsConfigInteractor from its provider and
 * passing it to the module's static provideConfigViewPresenter.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mcc.NewsConfigInteractor;
import ru.weltelor.android.news.presentation.config.ConfigViewPresenter;

public final class ConfigPresentationModule_ProvideConfigViewPresenterFactory implements Factory<ConfigViewPresenter> {
  private final ConfigPresentationModule module;

  private final Provider<NewsConfigInteractor> newsConfigInteractorProvider;

  /**
   * The null checks on the providers apply only when the JVM runs with assertions enabled.
   */
  private ConfigPresentationModule_ProvideConfigViewPresenterFactory(ConfigPresentationModule module, Provider<NewsConfigInteractor> newsConfigInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert newsConfigInteractorProvider != null;
    this.newsConfigInteractorProvider = newsConfigInteractorProvider;
  }

  /**
   * Each call asks the provider for an interactor and builds a fresh presenter. A null presenter
   * is rejected with a NullPointerException rather than returned.
   */
  @Override
  public ConfigViewPresenter get() {  
    return Preconditions.checkNotNull(
    		ConfigPresentationModule.provideConfigViewPresenter(newsConfigInteractorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The private constructor makes this the only way to obtain the factory.
   */
  public static Factory<ConfigViewPresenter> create(ConfigPresentationModule module, Provider<NewsConfigInteractor> newsConfigInteractorProvider) {  
    return new ConfigPresentationModule_ProvideConfigViewPresenterFactory(module, newsConfigInteractorProvider);
  }
}
