/*
 * Fills the dependency fields of an existing BottomBarNavigationActivity from eight javax.inject
 * Providers. The providers are captured once, either by the constructor or through create. Each
 * injectMembers call then asks every provider for a value with get() and hands it to the matching
 * static inject method, which writes the activity field directly. The static methods can also be
 * called on their own to set a single field. Nothing is cached between calls, so whether two
 * activities share an instance depends only on the providers supplied.
 */
package ru.fenroria.news.navigation.presentation.ui.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.apprate.AppRateController;
import ru.fenroria.news.lib.core.billing.Billing;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomBarNavigationActivity_MembersInjector implements MembersInjector<BottomBarNavigationActivity> {
  // Providers are kept rather than values, so each injectMembers call resolves its dependencies at
  // that moment. None of the eight providers is checked for null here, so a null provider fails
  // only when injectMembers calls get() on it.
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<PreferencesFacade> preferencesProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<AppRateController> appRateControllerProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Billing> billingProvider;

  // Argument order must match the parameters of create. Each provider has a distinct type
  // argument, so passing them in the wrong order fails to compile rather than silently swapping
  // fields.
  public BottomBarNavigationActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<PreferencesFacade> preferencesProvider, Provider<CustomRouter> routerProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AppRateController> appRateControllerProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<Billing> billingProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.routerProvider = routerProvider;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.appRateControllerProvider = appRateControllerProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.billingProvider = billingProvider;
  }

  // Only forwards to the constructor and returns the result through the MembersInjector interface.
  public static MembersInjector<BottomBarNavigationActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<PreferencesFacade> preferencesProvider, Provider<CustomRouter> routerProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AppRateController> appRateControllerProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<Billing> billingProvider) {
    return new BottomBarNavigationActivity_MembersInjector(navigatorHolderProvider, preferencesProvider, routerProvider, ciceroneHolderProvider, appRateControllerProvider, bottomNavigationControllerProvider, eventBusProvider, billingProvider);
  }

  // Fields are set in a fixed order, navigator holder first and billing last, each by its own
  // get() call. If any get() throws, the fields before it stay set and the rest keep their
  // previous values. A null instance fails with NullPointerException on the first assignment.
  @Override
  public void injectMembers(BottomBarNavigationActivity instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectAppRateController(instance, appRateControllerProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectBilling(instance, billingProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.appRateController")
  public static void injectAppRateController(BottomBarNavigationActivity instance,
      AppRateController appRateController) {
    // Plain field write with no null check, so passing null clears the activity's field.
    instance.appRateController = appRateController;
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.billing")
  public static void injectBilling(BottomBarNavigationActivity instance, Billing billing) {
    instance.billing = billing;
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.bottomNavigationController")
  public static void injectBottomNavigationController(BottomBarNavigationActivity instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.ciceroneHolder")
  public static void injectCiceroneHolder(BottomBarNavigationActivity instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.eventBus")
  public static void injectEventBus(BottomBarNavigationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // The InjectedFieldSignature string names the exact field written, so renaming the activity
  // field means this method and its annotation must change together.
  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.navigatorHolder")
  public static void injectNavigatorHolder(BottomBarNavigationActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.preferences")
  public static void injectPreferences(BottomBarNavigationActivity instance,
      PreferencesFacade preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity.router")
  public static void injectRouter(BottomBarNavigationActivity instance, CustomRouter router) {
    instance.router = router;
  }
}
