/*
 * Sets a VideoViewFragment's router and bottom navigation controller from two stored providers
 * each time injectMembers runs, assigning them directly to the fragment's fields through the
 * static methods below.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@QualifierMetadata
@DaggerGenerated
public final class VideoViewFragment_MembersInjector implements MembersInjector<VideoViewFragment> {
  private final Provider<CustomRouter> routerProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public VideoViewFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    // No provider is read here, so nothing is resolved until injectMembers.
    this.routerProvider = routerProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  public static MembersInjector<VideoViewFragment> create(Provider<CustomRouter> routerProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new VideoViewFragment_MembersInjector(routerProvider, bottomNavigationControllerProvider);
  }

  @Override
  public void injectMembers(VideoViewFragment instance) {
    // Sets the router first, then the controller, and calls each get once per injection, with
    // nothing cached between calls.
    injectRouter(instance, routerProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.VideoViewFragment.router")
  public static void injectRouter(VideoViewFragment instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Static, so the controller can be set on a fragment without an injector instance. The
   * annotation names the field it writes, which must not be private.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.VideoViewFragment.bottomNavigationController")
  public static void injectBottomNavigationController(VideoViewFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }
}
