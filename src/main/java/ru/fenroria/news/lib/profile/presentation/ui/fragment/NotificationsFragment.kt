/*
 * Shows a list of notifications supplied by a Moxy presenter and turns taps on notification links
 * into navigation. onCreate injects the router, loader and interactors before calling super, and
 * providePresenter needs the router and loader. onViewCreated binds the layout, sets up the
 * toolbar and list, and asks the presenter to load and refresh. The presenter answers through
 * replaceNotifications, showEmpty and showLoading, which switch between the empty-state view and
 * the list. On stop, the presenter marks everything read and the host activity is asked to update
 * its notification count.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.UrlResolvedLink
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.entity.GlobalNavigator
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.BrowserScreen
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.openAppLink
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.databinding.FragmentNotificationsBinding
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoader
import ru.fenroria.news.lib.profile.presentation.presenter.NotificationsFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.ui.adapter.UserNotificationsAdapter
import ru.fenroria.news.lib.profile.presentation.view.NotificationsFragmentView
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor

class NotificationsFragment : BaseFragment(), BackButtonListener, NotificationsFragmentView {
    companion object {
        fun newInstance(): NotificationsFragment = NotificationsFragment()
    }

    /**
     * _binding is set in onViewCreated and cleared in onDestroyView, so reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!

    override val layoutRes: Int = R.layout.fragment_notifications

    /**
     * Assigned by the presenter binder, which obtains the instance from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: NotificationsFragmentPresenter

    /**
     * These fields are filled in onCreate; providePresenter reads router and notificationsLoader,
     * so injection has to happen before it runs.
     */
    @Inject
    lateinit var router: CustomRouter
    @Inject
    lateinit var notificationsLoader: NotificationsLoader
    @Inject
    lateinit var resolveNewsLinkInteractor: ResolveNewsLinkInteractor
    @Inject
    lateinit var commentsLogic: CommentsLogic

    /**
     * Kept across view recreation; initRecyclerView builds it only on the first call for this
     * fragment instance.
     */
    private lateinit var notificationsAdapter: UserNotificationsAdapter

    /**
     * Holds the subscription of the most recent link resolution; each tap overwrites it.
     */
    var disposable: Disposable? = null


    /**
     * Does nothing when the host activity is not a GlobalNavigator; a regionId of "77" becomes 77,
     * while a null or non-numeric regionId such as "abc" becomes 0.
     */
    private fun goToDetailsScreen(link: ResolvedLink) {
        // Only a DetailsResolvedLink carries the numeric news id that goToNewsDetails takes; a
        // DetailsByOldIdResolvedLink holds an old id (an alias) and is ignored.
        if (link !is DetailsResolvedLink) return
        (activity as? GlobalNavigator)?.goToNewsDetails(
            link.recordId.toLong(),
            link.regionId?.toIntOrNull() ?: 0
        )
    }

    /**
     * Receives the raw link string of a tapped notification from the adapter.
     */
    interface OnNotificationClickListener {
        fun onLinkClicked(link: String)
    }

    private fun initRecyclerView() {
        // When the view is recreated, the same adapter and its items are attached to the new
        // RecyclerView.
        if (!::notificationsAdapter.isInitialized)
            notificationsAdapter = UserNotificationsAdapter(
                object : OnNotificationClickListener {
                    override fun onLinkClicked(link: String) {
                        Toast.makeText(activity, "Link Clicked " + link, Toast.LENGTH_LONG).show()
                        logCustomEvent(InteractionEvent(Block.Notifications, Action.Click))

                        // The resolved link type picks the destination: news details, an app-store
                        // app link or the in-app browser.
                        disposable = resolveNewsLinkInteractor.resolveLink(link)
                            .subscribe({
                                when (it) {
                                    is DetailsResolvedLink -> {
                                        goToDetailsScreen(it)
                                    }
                                    is DetailsByOldIdResolvedLink -> {
                                        goToDetailsScreen(it)
                                    }
                                    is UrlResolvedLink -> {
                                        // For a store link, only the fixed details prefix is
                                        // removed, so a link ending in "?id=com.example.app"
                                        // passes "com.example.app" to openAppLink; a store link in
                                        // any other form passes through unchanged.
                                        if (link.contains("play.google.com")) {
                                            requireContext().openAppLink(
                                                link.replace("https://play.google.com/store/apps/details?id=", "")
                                            )
                                        } else {
                                            // Every other URL opens in the in-app browser screen,
                                            // with an empty string as the second WebParams
                                            // argument.
                                            router.navigateTo(BrowserScreen(WebParams(link, "")))
                                        }
                                    }
                                }
                                // Releases the subscription once the single result has been
                                // handled.
                                disposable?.dispose()
                            }, {
                                "failed to resolve link: $it"
                                disposable?.dispose()
                            })
                    }
                },
            )
        binding.listNotification.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A null animator means setItems replaces rows without change animations.
            this.itemAnimator = null
            adapter = notificationsAdapter
        }
    }

    private fun initToolbar(view: View?) {
        // Needed so that onOptionsItemSelected receives the toolbar's home (up) button.
        setHasOptionsMenu(true)
        // The casts below throw if the host activity is not an AppCompatActivity.
        view?.run {
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            toolbar.setTitle(R.string.notification_title)
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun onRefresh() {
        presenter.onRefresh()
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate; if there is no activity, nothing is injected and
        // the lateinit fields stay unset.
        activity?.let { it.getComponent() }?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The up arrow goes through the same presenter decision as the system back button.
        android.R.id.home -> onBackPressed()
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Every stop marks all notifications read, and only then asks the activity to refresh its
        // count.
        presenter.readAllNotifications()
        (activity as? GlobalNavigator)?.updateNotificationCount()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNotificationsBinding.bind(view)
        initToolbar(view)
        initRecyclerView()
        // Both load and refresh run on each view creation.
        presenter.loadNotifications()
        onRefresh()
        logCustomEvent(InteractionEvent(Block.Notifications, Action.View))
    }

    @ProvidePresenter
    fun providePresenter(): NotificationsFragmentPresenter = NotificationsFragmentPresenter(router, notificationsLoader)

    override fun replaceNotifications(list: List<Any>) {
        // The spinner is turned off before the list receives its items.
        binding.emptyStateView.showLoading(false)
        notificationsAdapter.setItems(list)
    }

    override fun showEmpty(isVisible: Boolean) {
        // When empty, the spinner stops and the empty message shows; otherwise the view is hidden,
        // even though showLoading(true) was called on it.
        binding.emptyStateView.showLoading(!isVisible)
        binding.emptyStateView.visible(isVisible)
        binding.emptyStateView.setViewData(R.string.notification_empty_text)
    }

    override fun showError(error: Throwable) {
    }

    override fun showLoading(isVisible: Boolean) {
        // Loading shows the empty-state spinner and hides the list; the two views are always
        // switched as a pair.
        binding.emptyStateView.visible(isVisible)
        binding.listNotification.visible(!isVisible)
        binding.emptyStateView.showLoading(isVisible)
    }
}
