/*
 * Shows the stories screen as a ViewPager2 built in code, with one fragment per story that
 * StoryGenerator builds from the bundle the interactor returns. The activity is the
 * PageViewOperator for those pages: they call back here to page forward or back, close the screen,
 * return a link, or report views and reactions. Those reports are Rx calls kept in one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data.StoryUser
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.utils.StoryGenerator
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment

/**
 * The stories opened from the digest: one page per story, starting at the one tapped. A "read
 * more" link goes back to the digest as the result, which opens it.
 */
class NewStoriesActivity : AppCompatActivity(), PageViewOperator {

    /**
     * Set in onCreate by the component's inject call, before anything else reads it.
     */
    @Inject
    lateinit var getStoriesInteractor: GetStoriesInteractor

    @Inject
    lateinit var resolveLinkInteractor: ResolveNewsLinkInteractor

    /**
     * Created in onCreate, so the paging callbacks must not run before it.
     */
    private lateinit var viewPager: ViewPager2
    /**
     * Holds every view and reaction request so that onDestroy can drop those still running.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit fields are set before super restores any
        // fragments, which could otherwise reach this activity while they are still uninitialised.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        val bundle = getStoriesInteractor.getStoriesBundle()
        val stories = StoryGenerator.generateStories(bundle)
        viewPager = ViewPager2(this)
        // A view without an id saves no state, so this fixed id lets the pager keep its page and
        // fragment state across recreation.
        viewPager.id = android.R.id.list
        setContentView(viewPager)
        viewPager.adapter = StoriesPagerAdapter(this, stories)
        // Only a fresh start jumps, without animation, to the story that was tapped; after
        // recreation the pager's restored page is kept.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(bundle.currentPosition, false)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun sendView(id: Long?, slidePosition: Int) {
        // A story without an id reports no view.
        id ?: return
        // Both callbacks are empty, so the result and any error of the report are dropped and the
        // screen does not change.
        disposables.add(getStoriesInteractor.sendView(id, slidePosition).subscribe({}, {}))
    }

    override fun nextPageView() {
        // Example: with 5 stories on page 4, next is 5, which is not below 5, so the screen
        // closes; with no adapter the count is 0 and it closes too.
        val next = viewPager.currentItem + 1
        if (next < (viewPager.adapter?.itemCount ?: 0)) viewPager.currentItem = next else closeStories()
    }

    override fun backPageView() {
        val previous = viewPager.currentItem - 1
        // On the first page, going back does nothing.
        if (previous >= 0) viewPager.currentItem = previous
    }

    override fun openNews(url: String) {
        // The link goes back as the result under DigestFragment's key, and finishing hands it to
        // the caller.
        setResult(Activity.RESULT_OK, Intent().putExtra(DigestFragment.EXTRA_LINK, url))
        finish()
    }

    override fun sentReaction(id: Long, statusStoriesLike: String) {
        disposables.add(getStoriesInteractor.sentReaction(id, statusStoriesLike).subscribe({}, {}))
    }

    override fun closeStories() {
        finish()
    }

    /**
     * The fragments belong to the activity's fragment manager, and pages far from the current one
     * can be destroyed with their state kept.
     */
    private class StoriesPagerAdapter(
        activity: AppCompatActivity,
        private val stories: List<StoryUser>
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = stories.size

        /**
         * Each page gets its index together with its story.
         */
        override fun createFragment(position: Int): Fragment =
            StoryDisplayFragment.newInstance(position, stories[position])
    }
}
