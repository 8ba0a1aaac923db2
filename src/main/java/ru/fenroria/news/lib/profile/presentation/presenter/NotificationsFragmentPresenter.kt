/*
 * Presenter for a notifications screen that passes a NotificationsLoader's callbacks on to the
 * Moxy view state: empty view, loading indicator and full list replacement. Refresh, read-all and
 * cancel calls go straight to the loader, and back navigation exits through the router.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import io.reactivex.disposables.Disposable

import moxy.InjectViewState

import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoader
import ru.fenroria.news.lib.profile.domain.entity.UserNotification
import ru.fenroria.news.lib.profile.presentation.view.NotificationsFragmentView

@InjectViewState
class NotificationsFragmentPresenter(
        private val router: CustomRouter,
        private val notificationsLoader: NotificationsLoader
) : BasePresenter<NotificationsFragmentView>() {

    private var disposable: Disposable? = null

    /**
     * Copies the loader's list into a new mutable list, so the view receives its own list instance
     * rather than the one the loader passed in.
     */
    private fun onNotificationsLoaded(notifications: List<UserNotification>) {
        val result = mutableListOf<UserNotification>()
        result.addAll(notifications)
        viewState.replaceNotifications(result)
    }

    /**
     * Only registers callbacks and starts no load itself, so notifications reach the view only
     * when the loader calls showNotifications.
     */
    fun loadNotifications() {
        notificationsLoader.setLoaderCallbacks(object : NotificationsLoader.Callbacks {
            override fun showEmptyView(show: Boolean) {
                viewState.showEmpty(show)
            }

            override fun showLoading(show: Boolean) {
                viewState.showLoading(show)
            }

            override fun showNotifications(notifications: List<UserNotification>) {
                onNotificationsLoaded(notifications)
            }

        })
    }

    /**
     * Returns true so the back press is reported as handled after exiting.
     */
    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    /**
     * Stops the loader when the presenter is destroyed, after the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationsLoader.cancel()
        disposable?.dispose()
    }

    fun onRefresh() {
        notificationsLoader.refresh()
    }

    fun readAllNotifications() {
        notificationsLoader.readAllNotifications()
    }
}
