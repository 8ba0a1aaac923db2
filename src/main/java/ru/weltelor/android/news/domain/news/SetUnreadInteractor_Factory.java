package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class SetUnreadInteractor_Factory implements Factory<SetUnreadInteractor> {
  private MembersInjector<SetUnreadInteractor> membersInjector;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  private Provider<NewsManager> newsManagerProvider;

  public SetUnreadInteractor_Factory(
    MembersInjector<SetUnreadInteractor> membersInjector,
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
  public final SetUnreadInteractor get() {
    SetUnreadInteractor instance = new SetUnreadInteractor(
                subscribeSchedulerProvider.get(),
                observeSchedulerProvider.get(),
                newsManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
