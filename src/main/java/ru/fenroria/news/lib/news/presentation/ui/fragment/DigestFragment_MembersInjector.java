/*
 * Fills the dependency fields of an existing DigestFragment for Dagger, using javax.inject
 * Provider objects. The constructor or the static create factory stores eighteen providers, one
 * per field. injectMembers then asks each provider for a value with get() and passes it to a
 * matching static inject method, which assigns it straight to the fragment's field. The static
 * inject methods can also be called alone to set a single field. The providers are the only state
 * the injector keeps, so one injector can fill any number of fragments.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.interactor.GetDigestInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetMigrationInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor;
import ru.fenroria.news.lib.news.domain.interactor.LogActivityInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetPhotoBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetVideoBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetVideoShortsBundleInteractor;
import ru.fenroria.news.lib.news.presentation.common.HotNewController;
import ru.fenroria.news.lib.news.presentation.common.StoriesController;
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver;
import ru.fenroria.news.lib.news.presentation.model.widgets.AutoController;
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore;

/**
 * Implements Dagger's MembersInjector for DigestFragment: it only sets fields on a fragment that
 * already exists and never constructs one, so the fragment must be created before injectMembers is
 * called.
 */
@QualifierMetadata
@DaggerGenerated
public final class DigestFragment_MembersInjector implements MembersInjector<DigestFragment> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call fetches its
   * dependencies again; whether get() returns a new object or a shared one depends on how each
   * provider was built, not on this class.
   */
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetDigestInteractor> getDigestInteractorProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  private final Provider<SetPhotoBundleInteractor> setPhotoBundleInteractorProvider;

  private final Provider<SetVideoBundleInteractor> setVideoBundleInteractorProvider;

  private final Provider<SetVideoShortsBundleInteractor> setVideoShortsBundleInteractorProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

  private final Provider<GetMigrationInteractor> getMigrationInteractorProvider;

  private final Provider<GetStoriesInteractor> getStoriesInteractorProvider;

  private final Provider<GetMenuInteractor> getMenuInteractorProvider;

  private final Provider<LogActivityInteractor> logActivityInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedElementObserver> sharedElementObserverProvider;

  private final Provider<AutoController> autoControllerProvider;

  private final Provider<HotNewController> hotNewControllerProvider;

  private final Provider<StoriesController> storiesControllerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<InterstitialAdStore> interstitialAdStoreProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed when injectMembers
   * calls get() on it and a NullPointerException is thrown.
   */
  public DigestFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetDigestInteractor> getDigestInteractorProvider,
      Provider<CommentsLogic> commentsLogicProvider,
      Provider<SetPhotoBundleInteractor> setPhotoBundleInteractorProvider,
      Provider<SetVideoBundleInteractor> setVideoBundleInteractorProvider,
      Provider<SetVideoShortsBundleInteractor> setVideoShortsBundleInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<GetMigrationInteractor> getMigrationInteractorProvider,
      Provider<GetStoriesInteractor> getStoriesInteractorProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<LogActivityInteractor> logActivityInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedElementObserver> sharedElementObserverProvider,
      Provider<AutoController> autoControllerProvider,
      Provider<HotNewController> hotNewControllerProvider,
      Provider<StoriesController> storiesControllerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<InterstitialAdStore> interstitialAdStoreProvider) {
    // The order of these assignments has no effect; the order that matters is the order of the
    // get() calls in injectMembers.
    this.routerProvider = routerProvider;
    this.getDigestInteractorProvider = getDigestInteractorProvider;
    this.commentsLogicProvider = commentsLogicProvider;
    this.setPhotoBundleInteractorProvider = setPhotoBundleInteractorProvider;
    this.setVideoBundleInteractorProvider = setVideoBundleInteractorProvider;
    this.setVideoShortsBundleInteractorProvider = setVideoShortsBundleInteractorProvider;
    this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
    this.getMigrationInteractorProvider = getMigrationInteractorProvider;
    this.getStoriesInteractorProvider = getStoriesInteractorProvider;
    this.getMenuInteractorProvider = getMenuInteractorProvider;
    this.logActivityInteractorProvider = logActivityInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.sharedElementObserverProvider = sharedElementObserverProvider;
    this.autoControllerProvider = autoControllerProvider;
    this.hotNewControllerProvider = hotNewControllerProvider;
    this.storiesControllerProvider = storiesControllerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.interstitialAdStoreProvider = interstitialAdStoreProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. Every parameter here has a
   * distinct Provider type, so a misplaced argument fails to compile rather than silently wiring
   * the wrong field.
   */
  public static MembersInjector<DigestFragment> create(Provider<CustomRouter> routerProvider,
      Provider<GetDigestInteractor> getDigestInteractorProvider,
      Provider<CommentsLogic> commentsLogicProvider,
      Provider<SetPhotoBundleInteractor> setPhotoBundleInteractorProvider,
      Provider<SetVideoBundleInteractor> setVideoBundleInteractorProvider,
      Provider<SetVideoShortsBundleInteractor> setVideoShortsBundleInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<GetMigrationInteractor> getMigrationInteractorProvider,
      Provider<GetStoriesInteractor> getStoriesInteractorProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<LogActivityInteractor> logActivityInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedElementObserver> sharedElementObserverProvider,
      Provider<AutoController> autoControllerProvider,
      Provider<HotNewController> hotNewControllerProvider,
      Provider<StoriesController> storiesControllerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<InterstitialAdStore> interstitialAdStoreProvider) {
    return new DigestFragment_MembersInjector(routerProvider, getDigestInteractorProvider, commentsLogicProvider, setPhotoBundleInteractorProvider, setVideoBundleInteractorProvider, setVideoShortsBundleInteractorProvider, resolveNewsLinkInteractorProvider, getMigrationInteractorProvider, getStoriesInteractorProvider, getMenuInteractorProvider, logActivityInteractorProvider, eventBusProvider, sharedElementObserverProvider, autoControllerProvider, hotNewControllerProvider, storiesControllerProvider, preferencesFacadeProvider, interstitialAdStoreProvider);
  }

  /**
   * Fetches one value per provider and assigns it, in a fixed order from router to
   * interstitialAdStore. If any get() throws, the fields set before it keep their new values and
   * the later fields keep whatever they held before, so a failed injection can leave the fragment
   * partly filled.
   */
  @Override
  public void injectMembers(DigestFragment instance) {
    // The provider is called before the assignment runs, so with a null instance
    // routerProvider.get() still executes before writing instance.router throws a
    // NullPointerException.
    injectRouter(instance, routerProvider.get());
    injectGetDigestInteractor(instance, getDigestInteractorProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
    injectSetPhotoBundleInteractor(instance, setPhotoBundleInteractorProvider.get());
    injectSetVideoBundleInteractor(instance, setVideoBundleInteractorProvider.get());
    injectSetVideoShortsBundleInteractor(instance, setVideoShortsBundleInteractorProvider.get());
    injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
    injectGetMigrationInteractor(instance, getMigrationInteractorProvider.get());
    injectGetStoriesInteractor(instance, getStoriesInteractorProvider.get());
    injectGetMenuInteractor(instance, getMenuInteractorProvider.get());
    injectLogActivityInteractor(instance, logActivityInteractorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSharedElementObserver(instance, sharedElementObserverProvider.get());
    injectAutoController(instance, autoControllerProvider.get());
    injectHotNewController(instance, hotNewControllerProvider.get());
    injectStoriesController(instance, storiesControllerProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
    // This is the last dependency fetched; once this line returns, every one of the eighteen
    // fields refers to a value returned by its provider during this call.
    injectInterstitialAdStore(instance, interstitialAdStoreProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so DigestFragment.router must be
   * non-private and reachable from this package. The annotation string names the exact field being
   * targeted, so a rename of the field has to be matched both in the assignment and in this
   * string.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.router")
  public static void injectRouter(DigestFragment instance, CustomRouter router) {
    // This is a plain assignment with no null check: if the provider returns null, router becomes
    // null with no error at this point, and the same holds for every inject method below.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.getDigestInteractor")
  public static void injectGetDigestInteractor(DigestFragment instance,
      GetDigestInteractor getDigestInteractor) {
    instance.getDigestInteractor = getDigestInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.commentsLogic")
  public static void injectCommentsLogic(DigestFragment instance, CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.setPhotoBundleInteractor")
  public static void injectSetPhotoBundleInteractor(DigestFragment instance,
      SetPhotoBundleInteractor setPhotoBundleInteractor) {
    instance.setPhotoBundleInteractor = setPhotoBundleInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.setVideoBundleInteractor")
  public static void injectSetVideoBundleInteractor(DigestFragment instance,
      SetVideoBundleInteractor setVideoBundleInteractor) {
    instance.setVideoBundleInteractor = setVideoBundleInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.setVideoShortsBundleInteractor")
  public static void injectSetVideoShortsBundleInteractor(DigestFragment instance,
      SetVideoShortsBundleInteractor setVideoShortsBundleInteractor) {
    instance.setVideoShortsBundleInteractor = setVideoShortsBundleInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.resolveNewsLinkInteractor")
  public static void injectResolveNewsLinkInteractor(DigestFragment instance,
      ResolveNewsLinkInteractor resolveNewsLinkInteractor) {
    instance.resolveNewsLinkInteractor = resolveNewsLinkInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.getMigrationInteractor")
  public static void injectGetMigrationInteractor(DigestFragment instance,
      GetMigrationInteractor getMigrationInteractor) {
    instance.getMigrationInteractor = getMigrationInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.getStoriesInteractor")
  public static void injectGetStoriesInteractor(DigestFragment instance,
      GetStoriesInteractor getStoriesInteractor) {
    instance.getStoriesInteractor = getStoriesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.getMenuInteractor")
  public static void injectGetMenuInteractor(DigestFragment instance,
      GetMenuInteractor getMenuInteractor) {
    instance.getMenuInteractor = getMenuInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.logActivityInteractor")
  public static void injectLogActivityInteractor(DigestFragment instance,
      LogActivityInteractor logActivityInteractor) {
    instance.logActivityInteractor = logActivityInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.eventBus")
  public static void injectEventBus(DigestFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.sharedElementObserver")
  public static void injectSharedElementObserver(DigestFragment instance,
      SharedElementObserver sharedElementObserver) {
    instance.sharedElementObserver = sharedElementObserver;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.autoController")
  public static void injectAutoController(DigestFragment instance,
      AutoController autoController) {
    instance.autoController = autoController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.hotNewController")
  public static void injectHotNewController(DigestFragment instance,
      HotNewController hotNewController) {
    instance.hotNewController = hotNewController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.storiesController")
  public static void injectStoriesController(DigestFragment instance,
      StoriesController storiesController) {
    instance.storiesController = storiesController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.preferencesFacade")
  public static void injectPreferencesFacade(DigestFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment.interstitialAdStore")
  public static void injectInterstitialAdStore(DigestFragment instance,
      InterstitialAdStore interstitialAdStore) {
    // Like every inject method here, this overwrites any value already in the field, so injecting
    // the same fragment twice replaces all eighteen references with the results of the second
    // call's providers.
    instance.interstitialAdStore = interstitialAdStore;
  }
}
