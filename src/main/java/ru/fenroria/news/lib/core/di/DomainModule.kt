/*
 * Binds three RxJava schedulers under string qualifiers: io for jobs, computation for local work
 * and the Android main thread for UI.
 */
package ru.fenroria.news.lib.core.di

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named

@Module
class DomainModule {
    companion object {
        const val UI = "UI"
        const val LOCAL = "LOCAL"
        const val JOB = "JOB"
    }

    @CoreScope
    @Provides
    @Named(JOB)
    fun provideJobScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @CoreScope
    @Named(LOCAL)
    fun provideLocalScheduler(): Scheduler {
        return Schedulers.computation()
    }

    @CoreScope
    @Provides
    @Named(UI)
    fun provideUiScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
