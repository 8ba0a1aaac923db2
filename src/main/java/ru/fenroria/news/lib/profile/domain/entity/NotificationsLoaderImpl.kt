/*
 * Loads user notifications through a Paginator and forwards its view events to whatever Callbacks
 * object was set last. The page request ignores page number and size and fetches the full list
 * from NotificationsFacade each time. Callbacks are read when each event fires, so they can be
 * set, replaced or cleared with null at any point. The paginator also gets
 * UniqueNotificationFilter, which accepts each id only once until it is cleared.
 */
package ru.fenroria.news.lib.profile.domain.entity

import io.reactivex.disposables.CompositeDisposable
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.core.entity.Paginator
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade

class NotificationsLoaderImpl(private val notificationsFacade: NotificationsFacade) :
    NotificationsLoader {
    private val paginator = Paginator(
        { pageCount: Int, pageSize: Int ->
            notificationsFacade.getNotifications().doOnSuccess { data ->
                if (loaderCallbacks != null) {
                    loaderCallbacks?.showNotifications(data)
                }
            }
        },
        object : Paginator.ViewController<UserNotification> {
            override fun showEmptyView(isShown: Boolean) {
                if (loaderCallbacks != null) {
                    loaderCallbacks?.showEmptyView(isShown)
                }
            }

            override fun showData(data: List<UserNotification>) {
                loaderCallbacks?.showNotifications(data)
            }

            override fun showErrorMessage(error: Throwable) {}
            override fun showRefreshProgress(isShown: Boolean) {
                loaderCallbacks?.showLoading(isShown)
            }

            override fun showPageProgress(isShown: Boolean) {
                loaderCallbacks?.showLoading(isShown)
            }

            // An error only hides the loading indicator; neither this method nor showErrorMessage
            // passes the error on.
            override fun showError(isShown: Boolean, error: Throwable?) {
                loaderCallbacks?.showLoading(false)
            }

            override fun showLoading(isShown: Boolean) {
                loaderCallbacks?.showLoading(isShown)
            }
        },
        UniqueNotificationFilter(),
        isLazy = true
    )
    private var notificationsList: MutableList<Comment> = ArrayList()
    private var loaderCallbacks: NotificationsLoader.Callbacks? = null
    private var disposable = CompositeDisposable()

    @Volatile
    private var count = 0

    override fun setLoaderCallbacks(loaderCallbacks: NotificationsLoader.Callbacks?) {
        this.loaderCallbacks = loaderCallbacks
    }

    override fun refresh() {
        notificationsList.clear()
        paginator.refresh()
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later.
     */
    override fun cancel() {
        paginator.cancel()
        disposable.dispose()
    }

    override fun getNotificationsList() = paginator.currentData

    override fun getTotalCount(): Int = count

    /**
     * The request is started and left running; true is returned at once, whatever the request's
     * outcome.
     */
    override fun readAllNotifications(): Boolean {
        notificationsFacade.readAllNotifications()
            .subscribe()
        return true
    }
}
