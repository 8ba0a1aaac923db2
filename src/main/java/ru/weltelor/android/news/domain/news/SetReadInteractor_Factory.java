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
