/*
 * Turns a Scarlet instance into the CommentSocketService through
 * CoreModule.provideScarletServiceComments and refuses a null result. get() takes the Scarlet from
 * its provider at call time. In the component that provider is the comment-specific Scarlet, so
 * this service runs on the comment client and not on the hot news connection.
 */
package ru.fenroria.news.lib.core.di;

import com.tinder.scarlet.Scarlet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.websocket.CommentSocketService;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreModule_ProvideScarletServiceCommentsFactory implements Factory<CommentSocketService> {
  private final CoreModule module;

  /**
   * Bound by the component to provideScarletInstanceCommentProvider; pointing it at the hot news
   * Scarlet would put comments on the other socket.
   */
  private final Provider<Scarlet> scarletProvider;

  public CoreModule_ProvideScarletServiceCommentsFactory(CoreModule module,
      Provider<Scarlet> scarletProvider) {
    this.module = module;
    this.scarletProvider = scarletProvider;
  }

  @Override
  public CommentSocketService get() {
    // Resolving the Scarlet here can build its whole chain of client, backoff and config on first
    // use.
    return provideScarletServiceComments(module, scarletProvider.get());
  }

  public static CoreModule_ProvideScarletServiceCommentsFactory create(CoreModule module,
      Provider<Scarlet> scarletProvider) {
    return new CoreModule_ProvideScarletServiceCommentsFactory(module, scarletProvider);
  }

  public static CommentSocketService provideScarletServiceComments(CoreModule instance,
      Scarlet scarlet) {
    // Throws NullPointerException if the module returns no service.
    return Preconditions.checkNotNullFromProvides(instance.provideScarletServiceComments(scarlet));
  }
}
