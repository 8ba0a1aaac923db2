package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class TextFormatInteractor_Factory implements Factory<TextFormatInteractor> {
  private MembersInjector<TextFormatInteractor> membersInjector;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public TextFormatInteractor_Factory(
      MembersInjector<TextFormatInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.membersInjector = membersInjector;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final TextFormatInteractor get() {
    TextFormatInteractor instance = new TextFormatInteractor(
                subscribeSchedulerProvider.get(),
                observeSchedulerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
