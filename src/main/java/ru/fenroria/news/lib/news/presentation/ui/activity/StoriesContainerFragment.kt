/*
 * Drives a ViewPager2 of story pages with StoriesContainerFragmentPresenter. onViewCreated builds
 * the adapter and pager, then asks the presenter to load. showDate, called with the loaded list,
 * fills the adapter, jumps to currentPosition and asks the presenter to start it; startStories
 * then starts the progress of that page's fragment. Pages report taps through nextSlide,
 * previousSlide and closeStories, which pass the current index to the presenter. nextPager2 turns
 * pages and goBack finishes the activity. Every view call goes through the nullable pager and
 * adapter fields, so calls arriving after onDestroyView do nothing.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.StoriesContainerFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.ScreenSlidePagerAdapter
import ru.fenroria.news.lib.news.presentation.ui.fragment.SlideCommand
import ru.fenroria.news.lib.news.presentation.utils.StereoPagerTransformer
import ru.fenroria.news.lib.news.presentation.utils.setCurrentItemViewPager2
import ru.fenroria.news.lib.news.presentation.view.StoriesContainerFragmentView

/**
 * The older stories screen: a pager with one StoriesFragment per story. The pages ask it, as their
 * SlideCommand, to turn to the next or the previous story or to close.
 */
class StoriesContainerFragment : BaseFragment(), StoriesContainerFragmentView, SlideCommand {

    @Inject
    lateinit var getStoriesInteractor: GetStoriesInteractor

    @InjectPresenter
    lateinit var presenter: StoriesContainerFragmentPresenter

    /**
     * This layout must contain a ViewPager2 with id viewPager, looked up in onViewCreated.
     */
    override val layoutRes: Int = R.layout.fragment_stories_container

    private var viewPager: ViewPager2? = null
    private var adapter: ScreenSlidePagerAdapter? = null

    @ProvidePresenter
    fun provideStoriesContainerFragmentPresenter(): StoriesContainerFragmentPresenter =
        StoriesContainerFragmentPresenter(getStoriesInteractor)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, where Moxy builds the presenter from these fields.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ScreenSlidePagerAdapter(this)
        viewPager = view.findViewById<ViewPager2>(R.id.viewPager).also {
            it.adapter = adapter
            // The transformer is given the screen width in pixels, e.g. 1080f on a 1080-pixel-wide
            // display.
            it.setPageTransformer(StereoPagerTransformer(resources.displayMetrics.widthPixels.toFloat()))
        }
        // Called after the adapter is attached, so that showDate has one to fill.
        presenter.loadStories()
    }

    /**
     * Drops the references to the destroyed view, and makes later presenter calls no-ops through
     * the safe calls.
     */
    override fun onDestroyView() {
        viewPager = null
        adapter = null
        super.onDestroyView()
    }

    override fun showDate(it: List<StoriesItem>, currentPosition: Int) {
        adapter?.setDate(it)
        // false jumps straight to the page without a scroll animation.
        viewPager?.setCurrentItem(currentPosition, false)
        presenter.startStories(currentPosition)
    }

    override fun nextPager2(position: Int) {
        viewPager?.setCurrentItemViewPager2(position, PAGE_ANIMATION_DURATION)
    }

    override fun startStories(position: Int) {
        // A page whose fragment is not in mapFragment yet is skipped without starting anything.
        adapter?.mapFragment?.get(position)?.startProgressStories()
    }

    override fun goBack() {
        activity?.finish()
    }

    override fun showButtonRead(text: String) {
        // With no pager there is no current page, so the button is not shown.
        val position = viewPager?.currentItem ?: return
        adapter?.mapFragment?.get(position)?.showButtonRead(text)
    }

    override fun nextSlide() {
        // After onDestroyView the pager is null, so the presenter receives a null index.
        presenter.nextSlide(viewPager?.currentItem)
    }

    override fun previousSlide() {
        presenter.previousSlide(viewPager?.currentItem)
    }

    override fun closeStories() {
        presenter.onBackClicked()
    }

    private companion object {
        /**
         * Milliseconds for the animated page turn in nextPager2.
         */
        const val PAGE_ANIMATION_DURATION = 300L
    }
}
