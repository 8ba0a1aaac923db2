package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@dagger.Module
public class DomainModule
{
  @Provides
  @Singleton
  @Named("io")
  public static Scheduler provideIoScheduler()
  {
    // Shared RxJava io scheduler, used for blocking work.
    return Schedulers.io();
  }

  @Provides
  @Singleton
  @Named("main")
  public static Scheduler provideMainThreadScheduler()
  {
    // Posts to the Android main looper, so code that touches the UI must use this scheduler.
    return AndroidSchedulers.mainThread();
  }
}
