/*
 * Fills the twenty-six dependency fields of a NewsDetailsFragment from a matching set of
 * javax.inject Provider objects, under Dagger's MembersInjector contract. The constructor or the
 * create factory captures one provider per dependency and holds it for the injector's lifetime.
 * Each later call to injectMembers asks every provider for a value and passes it to a static
 * inject method that writes it straight into the fragment's field. The providers are the only
 * state, never change after construction, and are read in the same fixed order on every injection.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.ads.pager.AdsUnitStorage;
import ru.fenroria.news.lib.core.apprate.AppRateController;
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsDetailsInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetGalleryListInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetReadNewsDetailsInteractor;
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver;
import ru.fenroria.news.lib.news.presentation.model.audio.AudioController;
import ru.fenroria.news.lib.news.presentation.model.details.TestController;
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter;
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController;
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController;
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController;

/**
 * The qualifier metadata carries an empty list, so no injected field is matched by a qualifier
 * annotation, only by its type. The suppressed warnings cover unchecked and raw-type use and
 * references to Kotlin internal members.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  // Each provider field is final and set once in the constructor; none is checked for null, so a
  // null provider passed in only fails later, with a NullPointerException at the get() call inside
  // injectMembers.
  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetNewsDetailsInteractor> getNewsDetailsInteractorProvider;

  private final Provider<SetGalleryListInteractor> setGalleryListInteractorProvider;

  private final Provider<SetFavoriteNewsInteractor> setFavoriteNewsInteractorProvider;

  // The extra "News" in this field name is kept as it stands so that it lines up with the fragment
  // field setReadNewsDetailsNewsInteractor and its static inject method.
  private final Provider<SetReadNewsDetailsInteractor> setReadNewsDetailsNewsInteractorProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider;

  private final Provider<GetNewsUpdatesInteractor> getNewsUpdatesInteractorProvider;

  private final Provider<GetMenuInteractor> getMenuInteractorProvider;

  private final Provider<GetPollDataInteractor> getPollDataInteractorProvider;

  private final Provider<SendPollDataInteractor> sendPollDataInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TestController> testControllerProvider;

  private final Provider<YesNoTestController> yesNoTestControllerProvider;

  private final Provider<ViewsCounter> viewsCounterProvider;

  // Typed as PreferencesFacade but named for configFacade, because it feeds the fragment field
  // configFacade through injectConfigFacade, not a field named after the type.
  private final Provider<PreferencesFacade> configFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<DetailsFactory> detailsFactoryProvider;

  private final Provider<CommentsLogic> commentsLogicProvider;

  private final Provider<SharedElementObserver> sharedElementObserverProvider;

  private final Provider<AppRateController> appRateControllerProvider;

  private final Provider<DocumentDownloadManager> documentDownloadManagerProvider;

  private final Provider<ArticleVotesController> articleVotesControllerProvider;

  private final Provider<PollImagesController> pollImagesControllerProvider;

  private final Provider<AudioController> audioControllerProvider;

  // Typed as the plain AdsUnitStorage but named for the slider storage; its value lands in the
  // fragment's adsSliderUnitStorage field.
  private final Provider<AdsUnitStorage> adsSliderUnitStorageProvider;

  // Only stores the providers and calls none of them, so building the injector triggers no object
  // creation; all get() calls wait until injectMembers. Every parameter has a distinct type, so
  // passing arguments in the wrong order fails to compile rather than wiring a wrong dependency.
  public NewsDetailsFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<GetNewsDetailsInteractor> getNewsDetailsInteractorProvider,
      Provider<SetGalleryListInteractor> setGalleryListInteractorProvider,
      Provider<SetFavoriteNewsInteractor> setFavoriteNewsInteractorProvider,
      Provider<SetReadNewsDetailsInteractor> setReadNewsDetailsNewsInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<GetNewsUpdatesInteractor> getNewsUpdatesInteractorProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<GetPollDataInteractor> getPollDataInteractorProvider,
      Provider<SendPollDataInteractor> sendPollDataInteractorProvider,
      Provider<EventBus> eventBusProvider, Provider<TestController> testControllerProvider,
      Provider<YesNoTestController> yesNoTestControllerProvider,
      Provider<ViewsCounter> viewsCounterProvider, Provider<PreferencesFacade> configFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<DetailsFactory> detailsFactoryProvider,
      Provider<CommentsLogic> commentsLogicProvider,
      Provider<SharedElementObserver> sharedElementObserverProvider,
      Provider<AppRateController> appRateControllerProvider,
      Provider<DocumentDownloadManager> documentDownloadManagerProvider,
      Provider<ArticleVotesController> articleVotesControllerProvider,
      Provider<PollImagesController> pollImagesControllerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<AdsUnitStorage> adsSliderUnitStorageProvider) {
    // Assignments copy the provider references one to one; the order here has no effect, since
    // nothing is read until injectMembers runs.
    this.routerProvider = routerProvider;
    this.getNewsDetailsInteractorProvider = getNewsDetailsInteractorProvider;
    this.setGalleryListInteractorProvider = setGalleryListInteractorProvider;
    this.setFavoriteNewsInteractorProvider = setFavoriteNewsInteractorProvider;
    this.setReadNewsDetailsNewsInteractorProvider = setReadNewsDetailsNewsInteractorProvider;
    this.resolveNewsLinkInteractorProvider = resolveNewsLinkInteractorProvider;
    this.getNewsUpdatesInteractorProvider = getNewsUpdatesInteractorProvider;
    this.getMenuInteractorProvider = getMenuInteractorProvider;
    this.getPollDataInteractorProvider = getPollDataInteractorProvider;
    this.sendPollDataInteractorProvider = sendPollDataInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.testControllerProvider = testControllerProvider;
    this.yesNoTestControllerProvider = yesNoTestControllerProvider;
    this.viewsCounterProvider = viewsCounterProvider;
    this.configFacadeProvider = configFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.detailsFactoryProvider = detailsFactoryProvider;
    this.commentsLogicProvider = commentsLogicProvider;
    this.sharedElementObserverProvider = sharedElementObserverProvider;
    this.appRateControllerProvider = appRateControllerProvider;
    this.documentDownloadManagerProvider = documentDownloadManagerProvider;
    this.articleVotesControllerProvider = articleVotesControllerProvider;
    this.pollImagesControllerProvider = pollImagesControllerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.adsSliderUnitStorageProvider = adsSliderUnitStorageProvider;
  }

  // Static factory that forwards its twenty-six arguments in the same order to the constructor and
  // returns the result as the MembersInjector interface, so callers depend only on that interface
  // and not on this concrete class.
  public static MembersInjector<NewsDetailsFragment> create(
      Provider<CustomRouter> routerProvider,
      Provider<GetNewsDetailsInteractor> getNewsDetailsInteractorProvider,
      Provider<SetGalleryListInteractor> setGalleryListInteractorProvider,
      Provider<SetFavoriteNewsInteractor> setFavoriteNewsInteractorProvider,
      Provider<SetReadNewsDetailsInteractor> setReadNewsDetailsNewsInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveNewsLinkInteractorProvider,
      Provider<GetNewsUpdatesInteractor> getNewsUpdatesInteractorProvider,
      Provider<GetMenuInteractor> getMenuInteractorProvider,
      Provider<GetPollDataInteractor> getPollDataInteractorProvider,
      Provider<SendPollDataInteractor> sendPollDataInteractorProvider,
      Provider<EventBus> eventBusProvider, Provider<TestController> testControllerProvider,
      Provider<YesNoTestController> yesNoTestControllerProvider,
      Provider<ViewsCounter> viewsCounterProvider,
      Provider<PreferencesFacade> configFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<DetailsFactory> detailsFactoryProvider,
      Provider<CommentsLogic> commentsLogicProvider,
      Provider<SharedElementObserver> sharedElementObserverProvider,
      Provider<AppRateController> appRateControllerProvider,
      Provider<DocumentDownloadManager> documentDownloadManagerProvider,
      Provider<ArticleVotesController> articleVotesControllerProvider,
      Provider<PollImagesController> pollImagesControllerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<AdsUnitStorage> adsSliderUnitStorageProvider) {
    // Argument order must match the constructor's parameter list exactly; because every type
    // differs, any swap is caught at compile time.
    return new NewsDetailsFragment_MembersInjector(routerProvider, getNewsDetailsInteractorProvider, setGalleryListInteractorProvider, setFavoriteNewsInteractorProvider, setReadNewsDetailsNewsInteractorProvider, resolveNewsLinkInteractorProvider, getNewsUpdatesInteractorProvider, getMenuInteractorProvider, getPollDataInteractorProvider, sendPollDataInteractorProvider, eventBusProvider, testControllerProvider, yesNoTestControllerProvider, viewsCounterProvider, configFacadeProvider, profileFacadeProvider, authFacadeProvider, detailsFactoryProvider, commentsLogicProvider, sharedElementObserverProvider, appRateControllerProvider, documentDownloadManagerProvider, articleVotesControllerProvider, pollImagesControllerProvider, audioControllerProvider, adsSliderUnitStorageProvider);
  }

  // The static inject methods let a caller set a single field without any provider, for example
  // when the values are already in hand. The annotation records the fully qualified fragment field
  // each method writes; this method writes adsSliderUnitStorage.
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.adsSliderUnitStorage")
  public static void injectAdsSliderUnitStorage(NewsDetailsFragment instance,
      AdsUnitStorage adsSliderUnitStorage) {
    // Direct field assignment from a static method in the same package means the fragment field
    // cannot be private; making it private would break compilation here.
    instance.adsSliderUnitStorage = adsSliderUnitStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.appRateController")
  public static void injectAppRateController(NewsDetailsFragment instance,
      AppRateController appRateController) {
    // Writes whatever it is given, null included, and overwrites any earlier value; there is no
    // check that the field was still unset.
    instance.appRateController = appRateController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.articleVotesController")
  public static void injectArticleVotesController(NewsDetailsFragment instance,
      ArticleVotesController articleVotesController) {
    instance.articleVotesController = articleVotesController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.audioController")
  public static void injectAudioController(NewsDetailsFragment instance,
      AudioController audioController) {
    instance.audioController = audioController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.authFacade")
  public static void injectAuthFacade(NewsDetailsFragment instance, AuthFacade authFacade) {
    // As with every inject method, the fragment instance must be non-null, or this assignment
    // throws a NullPointerException.
    instance.authFacade = authFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.commentsLogic")
  public static void injectCommentsLogic(NewsDetailsFragment instance, CommentsLogic commentsLogic) {
    instance.commentsLogic = commentsLogic;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.configFacade")
  public static void injectConfigFacade(NewsDetailsFragment instance,
      PreferencesFacade configFacade) {
    // The parameter and field are named configFacade though the type is PreferencesFacade; the
    // annotation names the fragment field configFacade, which is where the value goes.
    instance.configFacade = configFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.detailsFactory")
  public static void injectDetailsFactory(NewsDetailsFragment instance,
      DetailsFactory detailsFactory) {
    instance.detailsFactory = detailsFactory;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.documentDownloadManager")
  public static void injectDocumentDownloadManager(NewsDetailsFragment instance,
      DocumentDownloadManager documentDownloadManager) {
    instance.documentDownloadManager = documentDownloadManager;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.eventBus")
  public static void injectEventBus(NewsDetailsFragment instance, EventBus eventBus) {
    // Same pattern as the other setters: one assignment, no return value, no side effect beyond
    // the fragment's field.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.getMenuInteractor")
  public static void injectGetMenuInteractor(NewsDetailsFragment instance,
      GetMenuInteractor getMenuInteractor) {
    instance.getMenuInteractor = getMenuInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.getNewsDetailsInteractor")
  public static void injectGetNewsDetailsInteractor(NewsDetailsFragment instance,
      GetNewsDetailsInteractor getNewsDetailsInteractor) {
    // Called from injectMembers with the value from getNewsDetailsInteractorProvider, second in
    // the injection order after the router.
    instance.getNewsDetailsInteractor = getNewsDetailsInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.getNewsUpdatesInteractor")
  public static void injectGetNewsUpdatesInteractor(NewsDetailsFragment instance,
      GetNewsUpdatesInteractor getNewsUpdatesInteractor) {
    instance.getNewsUpdatesInteractor = getNewsUpdatesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.getPollDataInteractor")
  public static void injectGetPollDataInteractor(NewsDetailsFragment instance,
      GetPollDataInteractor getPollDataInteractor) {
    instance.getPollDataInteractor = getPollDataInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.pollImagesController")
  public static void injectPollImagesController(NewsDetailsFragment instance,
      PollImagesController pollImagesController) {
    instance.pollImagesController = pollImagesController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.profileFacade")
  public static void injectProfileFacade(NewsDetailsFragment instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.resolveNewsLinkInteractor")
  public static void injectResolveNewsLinkInteractor(NewsDetailsFragment instance,
      ResolveNewsLinkInteractor resolveNewsLinkInteractor) {
    instance.resolveNewsLinkInteractor = resolveNewsLinkInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.router")
  public static void injectRouter(NewsDetailsFragment instance, CustomRouter router) {
    // The router is the first field injectMembers fills, so it is set even if a later provider
    // throws.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.sendPollDataInteractor")
  public static void injectSendPollDataInteractor(NewsDetailsFragment instance,
      SendPollDataInteractor sendPollDataInteractor) {
    instance.sendPollDataInteractor = sendPollDataInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.setFavoriteNewsInteractor")
  public static void injectSetFavoriteNewsInteractor(NewsDetailsFragment instance,
      SetFavoriteNewsInteractor setFavoriteNewsInteractor) {
    instance.setFavoriteNewsInteractor = setFavoriteNewsInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.setGalleryListInteractor")
  public static void injectSetGalleryListInteractor(NewsDetailsFragment instance,
      SetGalleryListInteractor setGalleryListInteractor) {
    instance.setGalleryListInteractor = setGalleryListInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.setReadNewsDetailsNewsInteractor")
  public static void injectSetReadNewsDetailsNewsInteractor(NewsDetailsFragment instance,
      SetReadNewsDetailsInteractor setReadNewsDetailsNewsInteractor) {
    // Writes to setReadNewsDetailsNewsInteractor, the name carrying the extra "News", while the
    // parameter type is SetReadNewsDetailsInteractor.
    instance.setReadNewsDetailsNewsInteractor = setReadNewsDetailsNewsInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.sharedElementObserver")
  public static void injectSharedElementObserver(NewsDetailsFragment instance,
      SharedElementObserver sharedElementObserver) {
    instance.sharedElementObserver = sharedElementObserver;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.testController")
  public static void injectTestController(NewsDetailsFragment instance,
      TestController testController) {
    instance.testController = testController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.viewsCounter")
  public static void injectViewsCounter(NewsDetailsFragment instance, ViewsCounter viewsCounter) {
    // Like the other setters, this one is independent of the rest, so calling it alone leaves the
    // other twenty-five fields as they were.
    instance.viewsCounter = viewsCounter;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment.yesNoTestController")
  public static void injectYesNoTestController(NewsDetailsFragment instance,
      YesNoTestController yesNoTestController) {
    // Last of the static setters in alphabetical order; injectMembers calls them in constructor
    // order instead, so this one runs thirteenth.
    instance.yesNoTestController = yesNoTestController;
  }

  // Fills every field of the given fragment by calling get() on each provider and passing the
  // value to the matching static setter, in the constructor's parameter order. Each call asks the
  // providers afresh, so injecting the same fragment twice, or two fragments, yields whatever
  // instances each provider's binding hands out, shared or new. A provider that throws stops the
  // run part-way: fields set before it keep their new values and those after it keep their old
  // ones.
  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // If instance is null, routerProvider.get() still runs first, because arguments are evaluated
    // before the call, and only then does injectRouter throw on the field write.
    injectRouter(instance, routerProvider.get());
    injectGetNewsDetailsInteractor(instance, getNewsDetailsInteractorProvider.get());
    injectSetGalleryListInteractor(instance, setGalleryListInteractorProvider.get());
    injectSetFavoriteNewsInteractor(instance, setFavoriteNewsInteractorProvider.get());
    injectSetReadNewsDetailsNewsInteractor(instance, setReadNewsDetailsNewsInteractorProvider.get());
    injectResolveNewsLinkInteractor(instance, resolveNewsLinkInteractorProvider.get());
    injectGetNewsUpdatesInteractor(instance, getNewsUpdatesInteractorProvider.get());
    injectGetMenuInteractor(instance, getMenuInteractorProvider.get());
    injectGetPollDataInteractor(instance, getPollDataInteractorProvider.get());
    injectSendPollDataInteractor(instance, sendPollDataInteractorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTestController(instance, testControllerProvider.get());
    injectYesNoTestController(instance, yesNoTestControllerProvider.get());
    injectViewsCounter(instance, viewsCounterProvider.get());
    // The PreferencesFacade obtained here ends up in configFacade; values are routed by the setter
    // called, not by the provider's name.
    injectConfigFacade(instance, configFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAuthFacade(instance, authFacadeProvider.get());
    injectDetailsFactory(instance, detailsFactoryProvider.get());
    injectCommentsLogic(instance, commentsLogicProvider.get());
    injectSharedElementObserver(instance, sharedElementObserverProvider.get());
    injectAppRateController(instance, appRateControllerProvider.get());
    injectDocumentDownloadManager(instance, documentDownloadManagerProvider.get());
    injectArticleVotesController(instance, articleVotesControllerProvider.get());
    injectPollImagesController(instance, pollImagesControllerProvider.get());
    injectAudioController(instance, audioControllerProvider.get());
    // Final step; once it returns, all twenty-six fields hold provider values, and nothing else in
    // the fragment is touched.
    injectAdsSliderUnitStorage(instance, adsSliderUnitStorageProvider.get());
  }
}
