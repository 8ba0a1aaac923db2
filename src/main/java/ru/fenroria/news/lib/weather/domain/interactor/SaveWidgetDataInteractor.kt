/*
 * Wraps WidgetStorage.storeWidgetConfig in a Single: nothing runs until a subscriber arrives, the
 * store runs on jobScheduler, and its Boolean result is delivered on uiScheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig

/**
 * Stores the configuration of one weather widget under its id.
 */
class SaveWidgetDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val widgetStorage: WidgetStorage) {

    fun execute(widgetId: Int, widgetConfig: WidgetConfig): Single<Boolean> {
        return Single.fromCallable {
            // An exception thrown by the store is not caught here and reaches the subscriber as an
            // error.
            widgetStorage.storeWidgetConfig(widgetId, widgetConfig)
        }.subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
