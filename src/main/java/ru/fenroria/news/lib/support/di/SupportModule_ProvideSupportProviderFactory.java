/*
 * Builds the SupportProvider by combining the API service with a RequestFacade, a
 * TokenAccessFacade and an ImageResizer. get() resolves the four providers in declaration order
 * and passes the values to SupportModule through the static provideSupportProvider. That method
 * throws NullPointerException if the module returns null. Its output type is what the repository
 * factory takes, so it sits between the network service and the domain repository.
 */
package ru.fenroria.news.lib.support.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.entity.ImageResizer;
import ru.fenroria.news.lib.support.data.api.SupportApiService;
import ru.fenroria.news.lib.support.data.provider.SupportProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.support.di.SupportScope")
public final class SupportModule_ProvideSupportProviderFactory implements Factory<SupportProvider> {
  private final SupportModule module;

  private final Provider<SupportApiService> supportApiServiceProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  /**
   * TokenAccessFacade is the type the component exposes as sessionAccessFacade(), which reads
   * authApi.tokenFacade().
   */
  private final Provider<TokenAccessFacade> tokenAccessFacadeProvider;

  /**
   * ImageResizer and RequestFacade are the types the component reads from coreApi and configApi
   * respectively.
   */
  private final Provider<ImageResizer> imageResizerProvider;

  public SupportModule_ProvideSupportProviderFactory(SupportModule module,
      Provider<SupportApiService> supportApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<ImageResizer> imageResizerProvider) {
    this.module = module;
    this.supportApiServiceProvider = supportApiServiceProvider;
    this.requestFacadeProvider = requestFacadeProvider;
    this.tokenAccessFacadeProvider = tokenAccessFacadeProvider;
    this.imageResizerProvider = imageResizerProvider;
  }

  /**
   * The service provider is resolved first and the facades follow, so an exception while obtaining
   * the service stops the call before any facade is requested.
   */
  @Override
  public SupportProvider get() {
    return provideSupportProvider(module, supportApiServiceProvider.get(), requestFacadeProvider.get(), tokenAccessFacadeProvider.get(), imageResizerProvider.get());
  }

  public static SupportModule_ProvideSupportProviderFactory create(SupportModule module,
      Provider<SupportApiService> supportApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<ImageResizer> imageResizerProvider) {
    return new SupportModule_ProvideSupportProviderFactory(module, supportApiServiceProvider, requestFacadeProvider, tokenAccessFacadeProvider, imageResizerProvider);
  }

  public static SupportProvider provideSupportProvider(SupportModule instance,
      SupportApiService supportApiService, RequestFacade requestFacade,
      TokenAccessFacade tokenAccessFacade, ImageResizer imageResizer) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportProvider(supportApiService, requestFacade, tokenAccessFacade, imageResizer));
  }
}
