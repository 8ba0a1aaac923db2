/*
 * Removes the stored config for one widget id on jobScheduler when subscribed, and emits on
 * uiScheduler the Boolean that removeWidgetConfig returns.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage

class RemoveWidgetDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val widgetStorage: WidgetStorage) {

    fun execute(widgetId: Int): Single<Boolean> {
        return Single.fromCallable {
            widgetStorage.removeWidgetConfig(widgetId)
        }.subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
