package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@dagger.Module
public class NewsDomainModule {
    
    @Provides
    @Singleton
    @Named
    public static Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

}
