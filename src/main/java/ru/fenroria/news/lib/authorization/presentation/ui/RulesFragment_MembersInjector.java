/*
 * Injects a RulesFragment with its only field, the rules interactor, taken from one provider held
 * from construction. injectMembers fetches a value from that provider and writes it through the
 * static setter. The setter can also be used alone to set the field without a provider.
 */
package ru.fenroria.news.lib.authorization.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor;

@DaggerGenerated
@QualifierMetadata
public final class RulesFragment_MembersInjector implements MembersInjector<RulesFragment> {
  private final Provider<GetRulesInteractor> getRulesInteractorProvider;

  public RulesFragment_MembersInjector(
      Provider<GetRulesInteractor> getRulesInteractorProvider) {
    this.getRulesInteractorProvider = getRulesInteractorProvider;
  }

  public static MembersInjector<RulesFragment> create(
      Provider<GetRulesInteractor> getRulesInteractorProvider) {
    return new RulesFragment_MembersInjector(getRulesInteractorProvider);
  }

  @Override
  public void injectMembers(RulesFragment instance) {
    // Fetches a fresh value from the provider on each call, so every injected fragment gets what
    // the provider returns at that moment. If get throws, the field is not set.
    injectGetRulesInteractor(instance, getRulesInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.authorization.presentation.ui.RulesFragment.getRulesInteractor")
  public static void injectGetRulesInteractor(RulesFragment instance,
      GetRulesInteractor getRulesInteractor) {
    instance.getRulesInteractor = getRulesInteractor;
  }
}
