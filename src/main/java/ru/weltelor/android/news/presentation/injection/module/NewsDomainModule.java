package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@dagger.Module
public class NewsDomainModule {
    /** Name of the local (computation) scheduler, for {@code @Named} at the injection sites. */
    public static final String LOCAL_SCHEDULER = "local";

    @Provides
    @Singleton
    @Named(LOCAL_SCHEDULER)
    public static Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

}
