/*
 * Hosts a news list and a nested news details screen as child fragments, with the list placed in
 * mainFrame and the details in optionalFrame, and a drawer the user can open to get back to the
 * list. onCreate injects the router and restores ModularParams from saved state or arguments;
 * onCreateView binds the views; onActivityCreated then sets up the toolbar and drawer, creates the
 * details fragment if an id or alias is known, and attaches the list. Callbacks from the children
 * swap the details fragment and flip the shared isDetails flag. The drawer callback also writes
 * that flag, and menu and back events are forwarded to the children or to the router.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.io.Serializable
import javax.inject.Inject
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.ui.widget.DrawerViewHolder
import ru.fenroria.news.lib.news.presentation.utils.setRemoveLogo

abstract class AbstractModularFragment : Fragment(),
    NewsListFragment.NewsListInteractionListener,
    NewsDetailsFragment.NewsDetailsFragmentListener,
    BackButtonListener {

    companion object {
        /**
         * Same key is read from both the fragment arguments and the saved instance state.
         */
        const val EXTRA_MODULAR_PARAMS = "extra_modular_params"
        private const val DETAILS_TAG = "details_fragment_tag"
        private const val LIST_TAG = "list_fragment_tag"
    }

    private var listDrawer: DrawerLayout? = null
    private var drawerHandle: ImageView? = null
    private var mainFrame: FrameLayout? = null
    private var toolbar: Toolbar? = null
    /**
     * An empty title hides the toolbar title and removes its logo instead of showing text.
     */
    abstract val fragmentTitle: String
    private var offlineLabel: FrameLayout? = null

    @Inject
    lateinit var router: CustomRouter

    /**
     * These fields are filled by applyParams during onCreate, before any view exists.
     */
    private var isDetails: Boolean = false
    private var newsId: Long = 0L
    private var regionId: Int = 0
    private var newsAlias: String = ""
    private var themeAlias: String = ""

    private var listFragment: AbstractListFragment? = null
    /**
     * Called only when the child manager holds no fragment under LIST_TAG, so each call should
     * return a fresh instance.
     */
    abstract fun getListFragment(): AbstractListFragment

    private var detailsFragment: NewsDetailsFragment? = null
    private var drawerViewHolder: DrawerViewHolder? = null

    /**
     * @param newsId - id открытой новости
     * @param regionId - id региона
     * @param newsAlias - alias для загрузки открытой новости
     */
    private fun initDetailsFragment(newsId: Long, regionId: Int, newsAlias: String) {
        // Reuses a details fragment the child manager already holds, for example after recreation,
        // and only builds and commits a new one when none is found.
        detailsFragment =
            childFragmentManager.findFragmentByTag(DETAILS_TAG) as? NewsDetailsFragment

        if (detailsFragment == null) {
            detailsFragment =
                NewsDetailsFragment.newInstance(newsId = newsId, recordAlias = newsAlias, regionId = regionId, isNested = true)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.optionalFrame, detailsFragment as NewsDetailsFragment, DETAILS_TAG)
                .commitNow()

            // Runs only for a newly created fragment. During onActivityCreated the list is
            // attached after this point, so listFragment is still null and no title is set here.
            titleToolbar()
        }
    }

    private fun initDrawer() {
        // The drawer is wired only if all three views were found; otherwise drawerViewHolder stays
        // null and the open and close calls do nothing.
        if (listDrawer != null && drawerHandle != null && mainFrame != null) {
            drawerViewHolder = DrawerViewHolder(
                listDrawer as DrawerLayout,
                mainFrame as FrameLayout,
                drawerHandle as ImageView,
                object : (Boolean) -> Unit {
                    override fun invoke(p1: Boolean) {
                        // isDetails is stored as the inverse of the Boolean that DrawerViewHolder
                        // reports.
                        isDetails = p1.not()
                    }
                }
            )
            // Starts the drawer in the state restored into isDetails.
            drawerViewHolder?.init(isDetails)
        }
    }

    private fun initListFragment() {
        // Reuses a list fragment kept under LIST_TAG before falling back to getListFragment.
        listFragment =
            childFragmentManager.findFragmentByTag(LIST_TAG) as? NewsListFragment

        if (listFragment == null) {
            listFragment = getListFragment()
            childFragmentManager
                .beginTransaction()
                .replace(R.id.mainFrame, listFragment as AbstractListFragment, LIST_TAG)
                .commitNow()
        }
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.let { toolBar ->
            if (fragmentTitle.isEmpty()) {
                // The title is hidden and the logo removed when fragmentTitle is empty. The up
                // arrow is enabled either way, and onOptionsItemSelected treats it as back.
                toolBar.setDisplayShowTitleEnabled(false)
                toolBar.setRemoveLogo()
            } else {
                toolBar.title = fragmentTitle
            }
            toolBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun loadNewFragment(newsId: Long, regionId: Int) {
        // Always builds a new details fragment with a null alias, replacing whatever is in
        // optionalFrame.
        detailsFragment =
            NewsDetailsFragment.newInstance(newsId = newsId, recordAlias = null, regionId = regionId, isNested = true)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.optionalFrame, detailsFragment as NewsDetailsFragment, DETAILS_TAG)
            .commitNow()
    }

    private fun loadNewsDetails(newsId: Long, regionId: Int) {
        // The first load goes through initDetailsFragment, which can reuse a tagged fragment and
        // passes newsAlias. Every later load replaces the fragment with one built from the id
        // alone.
        if (detailsFragment == null) {
            initDetailsFragment(newsId, regionId, newsAlias)
        } else {
            loadNewFragment(newsId, regionId)
        }
    }

    private fun onBackClicked() {
        // A parent back stack of two or more entries calls exitTwice. With a count of 1 or 0, only
        // exit is called.
        if (parentFragmentManager.backStackEntryCount >= 2) router.exitTwice()
        else router.exit()
    }

    private fun titleToolbar() {
        // The toolbar title changes only when a list fragment exists and its title is non-null.
        listFragment?.fragmentTitle?.let {
            toolbar?.title = listFragment?.fragmentTitle
        }
    }

    /* Overridden methods */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        initToolbar()
        initDrawer()
        // Details are created at startup when newsId is nonzero, or when newsId is 0 but an alias
        // is set. With newsId 0 and an empty alias, they wait for onFirstElementShown.
        if (newsId == 0L) {
            if (newsAlias.isNotEmpty()) {
                initDetailsFragment(newsId, regionId, newsAlias)
            }
        } else {
            initDetailsFragment(newsId, regionId, newsAlias)
        }
        initListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Injection runs before super.onCreate and applyParams, so router is set before any
            // callback can use it.
            it.getComponent().inject(this)
        }
        super.onCreate(savedInstanceState)
        applyParams(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both children add to the same menu, details first, so their items appear together.
        detailsFragment?.onCreateOptionsMenu(menu, inflater)
        listFragment?.onCreateOptionsMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_modular_news, container, false)
        listDrawer = view.findViewById(R.id.listDrawer)
        drawerHandle = view.findViewById(R.id.drawerHandle)
        mainFrame = view.findViewById(R.id.mainFrame)
        toolbar = view.findViewById(R.id.toolbar)
        offlineLabel = view.findViewById<View>(R.id.include).findViewById(R.id.offlineLabel)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigation goes through the same back path as the back button.
                onBackPressed()
            }
            R.id.share, R.id.favorite -> {
                // Share and favorite belong only to the details fragment and report unhandled when
                // it is absent.
                detailsFragment?.onOptionsItemSelected(item) ?: false
            }
            else -> {
                listFragment?.onOptionsItemSelected(item) ?: super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        onBackClicked()
        // Always reports the back event as consumed, even though the router decides what actually
        // closes.
        return true
    }

    override fun onFirstElementShown(newsId: Long, regionId: Int) {
        // The list's first item is loaded automatically only while the user is not already viewing
        // details.
        if (!isDetails) loadNewsDetails(newsId, regionId)
    }

    override fun onListItemClicked(itemId: Long) {
        // Only the news id is updated here; regionId keeps the value restored from ModularParams.
        this.newsId = itemId
        loadNewsDetails(itemId, regionId)
        drawerViewHolder?.closeDrawer()
        isDetails = true
    }

    override fun onFragmentShown() {
        // Rebuilding the menu makes onCreateOptionsMenu forward to the children again.
        activity?.invalidateOptionsMenu()
    }

    override fun onOfflineLabelShown(isShown: Boolean) {
        offlineLabel?.visible(isShown)
    }

    override fun requestListFocus() {
        // Acts only in details mode: it clears the flag and opens the drawer so the list becomes
        // visible.
        if (isDetails) {
            isDetails = false
            drawerViewHolder?.openDrawer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any exception while saving is swallowed, and the bundle may then lack the params.
        // newsAlias and themeAlias are not saved, so after recreation they fall back to empty
        // strings.
        try {
            super.onSaveInstanceState(outState)
            outState.apply {
                putSerializable(EXTRA_MODULAR_PARAMS, ModularParams(isDetails, regionId, newsId))
            }
        } catch (e: Exception) {
            return
        }
    }

    protected open fun applyParams(savedInstanceState: Bundle?) {
        // Saved state takes priority over arguments. Arguments must contain ModularParams, because
        // a null result fails the non-null cast.
        val modularParams: ModularParams = if (savedInstanceState != null) {
            savedInstanceState.getSerializable(EXTRA_MODULAR_PARAMS) as ModularParams
        } else {
            arguments?.getSerializable(EXTRA_MODULAR_PARAMS) as ModularParams
        }

        modularParams.let {
            isDetails = it.isDetails
            newsId = it.newsId
            regionId = it.regionId
            newsAlias = it.newsAlias
            themeAlias = it.themeAlias
        }
    }

    /**
     * Serializable so it can travel in a Bundle. It is open so subclasses can carry extra fields,
     * and every field has a default.
     */
    open class ModularParams(
        val isDetails: Boolean = false,
        val regionId: Int = 0,
        val newsId: Long = 0,
        val newsAlias: String = "",
        val themeAlias: String = "",
    ) : Serializable
}
