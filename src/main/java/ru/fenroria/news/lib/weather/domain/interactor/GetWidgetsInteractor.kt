/*
 * Loads all stored widgets: storage is read inside fromCallable, so the read happens on
 * jobScheduler only when subscribed, and the list is delivered on uiScheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget

class GetWidgetsInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val widgetStorage: WidgetStorage
) {

    fun execute(): Single<List<Widget>> {
        return Single.fromCallable {
            widgetStorage.getWidgets()
        }.subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
