package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class SetReadInteractor_Factory implements Factory<SetReadInteractor> {
  private MembersInjector<SetReadInteractor> membersInjector;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  private Provider<NewsManager> newsManagerProvider;

  public SetReadInteractor_Factory(
    MembersInjector<SetReadInteractor> membersInjector,
    Provider<Scheduler> subscribeSchedulerProvider,
    Provider<Scheduler> observeSchedulerProvider,
    Provider<NewsManager> newsManagerProvider) {
    this.membersInjector = membersInjector;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.newsManagerProvider = newsManagerProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final SetReadInteractor get() {
    SetReadInteractor instance = new SetReadInteractor(
                subscribeSchedulerProvider.get(),
                observeSchedulerProvider.get(),
                newsManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
