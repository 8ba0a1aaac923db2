/*
 * Fills the dependency fields of an ExchangeFragment. The injector holds eight providers, one per
 * field, and injectMembers takes one value from each and writes it straight into the matching
 * field. The static inject methods do the actual writes and can also be called on their own to set
 * a single field. Because the fields are assigned directly from this package, they cannot be
 * private in the fragment. No value is checked, so a provider that returns null leaves its field
 * null.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.exchange.domain.interactor.GetDefaultCurrencyInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilteredCurrenciesInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.SetDefaultCurrencyInteractor;
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController;

@QualifierMetadata
@DaggerGenerated
public final class ExchangeFragment_MembersInjector implements MembersInjector<ExchangeFragment> {
  /**
   * Every provider field is final and set once in the constructor. The injector holds no fragment
   * state, so one instance can inject any number of fragments.
   */
  private final Provider<CustomRouter> routerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetFilteredCurrenciesInteractor> getFilteredCurrenciesInteractorProvider;

  private final Provider<GetOffersListInteractor> getOffersListInteractorProvider;

  /**
   * This feeds the fragment field setDefaultCurrenciesInteractor, whose declared type is
   * SetDefaultCurrencyInteractor.
   */
  private final Provider<SetDefaultCurrencyInteractor> setDefaultCurrenciesInteractorProvider;

  private final Provider<GetDefaultCurrencyInteractor> getDefaultCurrenciesInteractorProvider;

  private final Provider<ExchangeStateController> exchangeStateControllerProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  /**
   * The eight parameters all have distinct types. Swapping two arguments is therefore a compile
   * error rather than a silent mix-up.
   */
  public ExchangeFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetFilteredCurrenciesInteractor> getFilteredCurrenciesInteractorProvider,
      Provider<GetOffersListInteractor> getOffersListInteractorProvider,
      Provider<SetDefaultCurrencyInteractor> setDefaultCurrenciesInteractorProvider,
      Provider<GetDefaultCurrencyInteractor> getDefaultCurrenciesInteractorProvider,
      Provider<ExchangeStateController> exchangeStateControllerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.getFilteredCurrenciesInteractorProvider = getFilteredCurrenciesInteractorProvider;
    this.getOffersListInteractorProvider = getOffersListInteractorProvider;
    this.setDefaultCurrenciesInteractorProvider = setDefaultCurrenciesInteractorProvider;
    this.getDefaultCurrenciesInteractorProvider = getDefaultCurrenciesInteractorProvider;
    this.exchangeStateControllerProvider = exchangeStateControllerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  /**
   * This does the same as the constructor, but it returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<ExchangeFragment> create(
      Provider<CustomRouter> routerProvider, Provider<EventBus> eventBusProvider,
      Provider<GetFilteredCurrenciesInteractor> getFilteredCurrenciesInteractorProvider,
      Provider<GetOffersListInteractor> getOffersListInteractorProvider,
      Provider<SetDefaultCurrencyInteractor> setDefaultCurrenciesInteractorProvider,
      Provider<GetDefaultCurrencyInteractor> getDefaultCurrenciesInteractorProvider,
      Provider<ExchangeStateController> exchangeStateControllerProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new ExchangeFragment_MembersInjector(routerProvider, eventBusProvider, getFilteredCurrenciesInteractorProvider, getOffersListInteractorProvider, setDefaultCurrenciesInteractorProvider, getDefaultCurrenciesInteractorProvider, exchangeStateControllerProvider, preferencesFacadeProvider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // Fields are written in this fixed order, with exactly one get() per provider per call. If a
    // provider throws, the fields before it are already set and the later ones keep their old
    // values.
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGetFilteredCurrenciesInteractor(instance, getFilteredCurrenciesInteractorProvider.get());
    injectGetOffersListInteractor(instance, getOffersListInteractorProvider.get());
    injectSetDefaultCurrenciesInteractor(instance, setDefaultCurrenciesInteractorProvider.get());
    injectGetDefaultCurrenciesInteractor(instance, getDefaultCurrenciesInteractorProvider.get());
    // The state controller and preferences facade come last. Code in the fragment that runs before
    // injection finishes would still see them unset.
    injectExchangeStateController(instance, exchangeStateControllerProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  /**
   * This annotation records which fragment field the method writes. It does not change what the
   * method does.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.router")
  public static void injectRouter(ExchangeFragment instance, CustomRouter router) {
    // The assignment overwrites the field's current value. Calling injectMembers twice therefore
    // replaces all eight values with fresh ones from the providers.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.eventBus")
  public static void injectEventBus(ExchangeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.getFilteredCurrenciesInteractor")
  public static void injectGetFilteredCurrenciesInteractor(ExchangeFragment instance,
      GetFilteredCurrenciesInteractor getFilteredCurrenciesInteractor) {
    instance.getFilteredCurrenciesInteractor = getFilteredCurrenciesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.getOffersListInteractor")
  public static void injectGetOffersListInteractor(ExchangeFragment instance,
      GetOffersListInteractor getOffersListInteractor) {
    instance.getOffersListInteractor = getOffersListInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.setDefaultCurrenciesInteractor")
  public static void injectSetDefaultCurrenciesInteractor(ExchangeFragment instance,
      SetDefaultCurrencyInteractor setDefaultCurrenciesInteractor) {
    instance.setDefaultCurrenciesInteractor = setDefaultCurrenciesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.getDefaultCurrenciesInteractor")
  public static void injectGetDefaultCurrenciesInteractor(ExchangeFragment instance,
      GetDefaultCurrencyInteractor getDefaultCurrenciesInteractor) {
    instance.getDefaultCurrenciesInteractor = getDefaultCurrenciesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.exchangeStateController")
  public static void injectExchangeStateController(ExchangeFragment instance,
      ExchangeStateController exchangeStateController) {
    instance.exchangeStateController = exchangeStateController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment.preferencesFacade")
  public static void injectPreferencesFacade(ExchangeFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}
