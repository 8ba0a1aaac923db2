/*
 * Wraps NewsModule's provideAudioController() as a Factory with no dependencies: each get() calls
 * the module method again on the held module and throws NullPointerException if it returns null.
 * The static provideAudioController applies the same check for callers that hold the module
 * directly.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.presentation.model.audio.AudioController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsModule_ProvideAudioControllerFactory implements Factory<AudioController> {
  private final NewsModule module;

  public NewsModule_ProvideAudioControllerFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public AudioController get() {
    return provideAudioController(module);
  }

  public static NewsModule_ProvideAudioControllerFactory create(NewsModule module) {
    return new NewsModule_ProvideAudioControllerFactory(module);
  }

  public static AudioController provideAudioController(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioController());
  }
}
