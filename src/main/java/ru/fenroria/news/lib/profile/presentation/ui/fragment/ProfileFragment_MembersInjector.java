/*
 * Fills seven fields of a ProfileFragment, covering preferences, routing, an event bus, profile
 * and notification facades, theme control and billing. Providers for all seven come in through the
 * constructor or the static create factory and are kept unchanged. injectMembers reads each
 * provider once per call, in a fixed order, and passes the value to a static inject method that
 * assigns the matching field. Each static inject method also works alone to set one field.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.billing.Billing;
import ru.fenroria.news.lib.core.entity.AppThemeController;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Supplies a PreferencesFacade, which injectUserPreferencesStorage stores in the fragment's
   * userPreferencesStorage field; the field name differs from its type.
   */
  private final Provider<PreferencesFacade> userPreferencesStorageProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<NotificationsFacade> notificationsFacadeProvider;

  private final Provider<AppThemeController> appThemeControllerProvider;

  private final Provider<Billing> billingProvider;

  /**
   * Parameter order here and in create must match the field list. Each provider is stored as
   * given, and a null one fails only when get() is called.
   */
  public ProfileFragment_MembersInjector(Provider<PreferencesFacade> userPreferencesStorageProvider,
      Provider<CustomRouter> routerProvider, Provider<EventBus> eventBusProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<NotificationsFacade> notificationsFacadeProvider,
      Provider<AppThemeController> appThemeControllerProvider, Provider<Billing> billingProvider) {
    this.userPreferencesStorageProvider = userPreferencesStorageProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.notificationsFacadeProvider = notificationsFacadeProvider;
    this.appThemeControllerProvider = appThemeControllerProvider;
    this.billingProvider = billingProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PreferencesFacade> userPreferencesStorageProvider,
      Provider<CustomRouter> routerProvider, Provider<EventBus> eventBusProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<NotificationsFacade> notificationsFacadeProvider,
      Provider<AppThemeController> appThemeControllerProvider, Provider<Billing> billingProvider) {
    return new ProfileFragment_MembersInjector(userPreferencesStorageProvider, routerProvider, eventBusProvider, profileFacadeProvider, notificationsFacadeProvider, appThemeControllerProvider, billingProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Runs top to bottom, so if the router provider throws, the preferences field is already set
    // and the five later fields keep their previous values. A null fragment still triggers one
    // get() on the preferences provider before the first write throws.
    injectUserPreferencesStorage(instance, userPreferencesStorageProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectNotificationsFacade(instance, notificationsFacadeProvider.get());
    injectAppThemeController(instance, appThemeControllerProvider.get());
    injectBilling(instance, billingProvider.get());
  }

  /**
   * The annotation names the field written; the value, even null, is assigned directly.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.userPreferencesStorage")
  public static void injectUserPreferencesStorage(ProfileFragment instance,
      PreferencesFacade userPreferencesStorage) {
    instance.userPreferencesStorage = userPreferencesStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.router")
  public static void injectRouter(ProfileFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.eventBus")
  public static void injectEventBus(ProfileFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.profileFacade")
  public static void injectProfileFacade(ProfileFragment instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.notificationsFacade")
  public static void injectNotificationsFacade(ProfileFragment instance,
      NotificationsFacade notificationsFacade) {
    instance.notificationsFacade = notificationsFacade;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.appThemeController")
  public static void injectAppThemeController(ProfileFragment instance,
      AppThemeController appThemeController) {
    instance.appThemeController = appThemeController;
  }

  /**
   * Last field filled by injectMembers; the billing value is stored as the provider returned it.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment.billing")
  public static void injectBilling(ProfileFragment instance, Billing billing) {
    instance.billing = billing;
  }
}
