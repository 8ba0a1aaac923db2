/*
 * Hosts a pager of news items identified by Long ids. The pager sits under a collapsing app bar
 * and toolbar and above a bottom navigation. onCreate loads the start position, id list and
 * comment-screen flag from the arguments. onViewCreated finds the views, and onActivityCreated
 * installs the toolbar, wires the pager and asks the presenter to show details. The presenter then
 * answers through showData and showPosition. The app bar offset listener keeps statusAppBar and
 * appBarsize current, and getPagerHeight reads them to size the pager whenever the bottom
 * navigation reports a new position. Back, home and other menu actions go to the presenter or to a
 * single registered MenuListener.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import javax.inject.Inject
import ru.fenroria.news.lib.core.analytics.event.TransitionToDetailsEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.model.MenuHolder
import ru.fenroria.news.lib.news.presentation.presenter.PagerPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsPagerAdapter
import ru.fenroria.news.lib.news.presentation.ui.widget.CustomViewPager
import ru.fenroria.news.lib.news.presentation.utils.setRemoveLogo
import ru.fenroria.news.lib.news.presentation.view.NewsPagerView

abstract class AbstractPagerFragment : BaseFragment(), NewsPagerView, BackButtonListener, NewsDetailsFragment.NewsDetailsFragmentListener, AnimatedFromRight, MenuHolder {

    companion object {
        /**
         * Argument key for a PagerFragmentParams. applyParams falls back to defaults when the
         * value is missing or of another type.
         */
        const val EXTRA_FRAGMENT_PARAMS = "extra_fragment_params"
    }

    abstract val presenter: PagerPresenter

    override val layoutRes: Int = R.layout.fragment_news_pager
    /**
     * Created in initViewPager and cleared in onDestroyView. While it is null, showData does
     * nothing.
     */
    protected var adapter: NewsPagerAdapter? = null
    var viewPager: CustomViewPager? = null
    var appBar: AppBarLayout? = null
    var toolbar: Toolbar? = null
    /**
     * Last state reported by the app bar offset listener. It stays NONE until the first callback,
     * and getPagerHeight treats NONE like EXPANDED.
     */
    var statusAppBar: StatusAppBar = StatusAppBar.NONE
    /**
     * Assigned in applyParams, which runs before super.onCreate, so it is set from onCreate
     * onward.
     */
    protected lateinit var initialList: List<Long>
    protected var initialPosition: Int = 0
    private var isNavigateFromCommentScreen: Boolean = false
    /**
     * Equals the absolute offset minus the total scroll range, so it is zero or negative. With a
     * range of 200 and an offset of -50 it is -150, which is the part of the range still shown.
     */
    var appBarsize = 0
    private var menuListener: MenuHolder.MenuListener? = null

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController
    /**
     * Assigned only in initViewPager. onDestroyView reads it, so onActivityCreated must have run
     * first.
     */
    lateinit var bottomNavigationListener: BottomNavigationController.Listener

    // Height left for the pager between the toolbar (depending on the app bar state) and the bottom navigation
    private fun getPagerHeight(): Int {
        // The value from getPosition serves as the lower edge of the pager area.
        val sceneHeight: Int = bottomNavigationController.getPosition()
        var toolbarSizeHeight: Int =
            if (toolbar != null && toolbar?.layoutParams != null) toolbar?.layoutParams?.height ?: 0 else 0
        val metrics = IntArray(2)
        // metrics[1] is the toolbar top in screen coordinates. It stays 0 when there is no
        // toolbar.
        toolbar?.getLocationOnScreen(metrics)
        val sceneLocationY = metrics[1]
        // Example with position 1800 and toolbar y 75: EXPANDED with a toolbar height of 150 gives
        // 1800-150-75 = 1575. BETWEEN with appBarsize -120 gives 1800-120-75 = 1605. COLLAPSED
        // with toolbar y -100 gives 1800-100 = 1700.
        when (statusAppBar) {
            StatusAppBar.BETWEEN -> {
                toolbarSizeHeight = Math.abs(appBarsize)
                return sceneHeight - toolbarSizeHeight - sceneLocationY
            }
            StatusAppBar.COLLAPSED -> {
                toolbarSizeHeight = Math.abs(sceneLocationY)
                return sceneHeight - toolbarSizeHeight
            }
            StatusAppBar.NONE, StatusAppBar.EXPANDED -> return sceneHeight - toolbarSizeHeight - sceneLocationY
        }
    }

    private fun initAppBar() {
        // The offset is 0 when the bar is fully expanded and -totalScrollRange when it is fully
        // collapsed.
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, incomeAppBarsize ->
            appBarsize = Math.abs(incomeAppBarsize) - appBarLayout.totalScrollRange
            val totalScreenSize = appBarLayout.totalScrollRange
            statusAppBar = when {
                // This case is checked first, so with a scroll range of 0 an offset of 0 counts as
                // COLLAPSED, not EXPANDED.
                Math.abs(incomeAppBarsize) == totalScreenSize -> StatusAppBar.COLLAPSED
                incomeAppBarsize == 0 -> StatusAppBar.EXPANDED
                else -> StatusAppBar.BETWEEN
            }
        })
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setRemoveLogo()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewPager() {
        initAppBar()
        // Resizes at once only when the bottom navigation already reports a nonzero position.
        // Later resizes come from notifyPositionChanged.
        if (bottomNavigationController.getPosition() != 0) {
            resizePager()
        }
        bottomNavigationListener = object : BottomNavigationController.Listener {
            override fun onVisibilityChanged(isShown: Boolean) {}
            override fun notifyPositionChanged(position: Int) { resizePager() }
            override fun onListeningKeyboardAppearance(isStarted: Boolean) {}
        }
        bottomNavigationController.setListener(bottomNavigationListener)
        adapter = NewsPagerAdapter(childFragmentManager)
        // Keeps one page on each side of the current one alive.
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Each selection is passed to the presenter first and then logged.
            override fun onPageSelected(position: Int) {
                presenter.onPageChanged(position)
                logTransitionEvent(position)
            }
        })
    }

    private fun logTransitionEvent(position: Int) {
        // Logs only when the selected page differs from the one the screen opened on, so returning
        // to that page logs nothing.
        if (position != initialPosition) {
            logCustomEvent(TransitionToDetailsEvent(from = From.SwipeFromAnother))
        }
    }

    // When opened from the comments screen, going back skips the intermediate screen as well
    private fun onBackClicked(): Boolean {
        // Needs at least two back stack entries, so the presenter can go back twice.
        return if (parentFragmentManager.backStackEntryCount >= 2 && isNavigateFromCommentScreen) {
            presenter.onBackClickedTwice()
        } else {
            presenter.onBackClicked()
        }
    }

    private fun resizePager() {
        // The !! throws if the pager or its layout params are missing, so this must run after
        // onViewCreated.
        val layoutParams = viewPager?.layoutParams!!
        layoutParams.height = getPagerHeight()
        viewPager?.layoutParams = layoutParams
        viewPager?.requestLayout()
    }

    override fun showPosition(position: Int) {
        // Jumps without animation. A change of item still fires onPageSelected, which reaches the
        // presenter and the logger.
        viewPager?.setCurrentItem(position, false)
    }

    override fun showData(list: List<Long>) {
        adapter?.setList(list)
    }

    /**
     * The views from onViewCreated must exist before the toolbar and pager are set up. showDetails
     * runs last so the presenter's replies find the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        initToolbar()
        initViewPager()
        presenter.showDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the parameters are already set while the base onCreate
        // runs. Subclasses may override applyParams to read more.
        applyParams()
        super.onCreate(savedInstanceState)
    }

    protected open fun applyParams() {
        val extras = arguments?.getSerializable(AbstractPagerFragment.EXTRA_FRAGMENT_PARAMS)
        // A missing argument or a value of another type yields position 0, an empty list and
        // false.
        val params = if (extras != null && extras is PagerFragmentParams) {
            extras
        } else {
            null
        }
        initialPosition = params?.initialPosition ?: 0
        initialList = params?.initialList ?: emptyList()
        isNavigateFromCommentScreen = params?.isNavigateFromCommentScreen ?: false
    }

    override fun onBackPressed(): Boolean {
        return onBackClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar = view.findViewById(R.id.appBar)
        toolbar = view.findViewById(R.id.toolbar)
        viewPager = view.findViewById(R.id.viewPager)
    }

    override fun onDestroyView() {
        // Unregisters from the bottom navigation and drops the adapter before the base class tears
        // the view down.
        bottomNavigationController.removeListener(bottomNavigationListener)
        adapter = null
        super.onDestroyView()
    }

    override fun onFragmentShown() {
        // Rebuilds the options menu, so onCreateOptionsMenu asks the current listener again.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When no listener is registered, this fragment adds no items.
        menuListener?.onCreateMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same path as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackClicked()
        } else {
            // Falls through to the default handling when no listener is set.
            menuListener?.onMenuItemClicked(item) ?: super.onOptionsItemSelected(item)
        }
    }

    override fun removeListener(listener: MenuHolder.MenuListener) {
        // Clears only when the same listener is still registered, so removing a stale one keeps a
        // newer one.
        if (listener == menuListener) {
            menuListener = null
        }
    }

    override fun setMenuListener(listener: MenuHolder.MenuListener) {
        // Replaces any earlier listener, so only one is active at a time.
        this.menuListener = listener
    }

    /**
     * Passed under EXTRA_FRAGMENT_PARAMS. Any subclass fields must also be serializable.
     */
    open class PagerFragmentParams(
        val initialPosition: Int,
        val initialList: List<Long>,
        val isNavigateFromCommentScreen: Boolean = false
    ) : Serializable
}
