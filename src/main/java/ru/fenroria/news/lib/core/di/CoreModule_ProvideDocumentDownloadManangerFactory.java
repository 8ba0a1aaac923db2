/*
 * Provides DocumentDownloadManager by calling CoreModule.provideDocumentDownloadMananger, which
 * takes no dependencies. get() delegates to the static method, and that method throws if the
 * module returns null.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideDocumentDownloadManangerFactory implements Factory<DocumentDownloadManager> {
  private final CoreModule module;

  public CoreModule_ProvideDocumentDownloadManangerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DocumentDownloadManager get() {
    // The spelling of the module method must match CoreModule exactly, since it is called by that
    // name.
    return provideDocumentDownloadMananger(module);
  }

  public static CoreModule_ProvideDocumentDownloadManangerFactory create(CoreModule module) {
    return new CoreModule_ProvideDocumentDownloadManangerFactory(module);
  }

  public static DocumentDownloadManager provideDocumentDownloadMananger(CoreModule instance) {
    // Each call reaches the module, and a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentDownloadMananger());
  }
}
