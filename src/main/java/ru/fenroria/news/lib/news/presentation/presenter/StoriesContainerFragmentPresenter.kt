/*
 * Controls a story viewer. It loads a bundle of stories through the interactor, caches its list in
 * stories, and tells the view which list and position to show. nextSlide and previousSlide work
 * out the neighbouring pager index from the current pager item, and going past the end leaves
 * through goBack. startStories waits 700 ms before telling the view to start. attachView labels
 * the read button from the current story's current slide. Load errors close the screen, and errors
 * in the start delay are dropped.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.entities.containers.StoriesBundle
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.presentation.view.StoriesContainerFragmentView

@InjectViewState
class StoriesContainerFragmentPresenter(
        private val getStoriesInteractor: GetStoriesInteractor
) : BasePresenter<StoriesContainerFragmentView>() {

    /**
     * Stays null until a bundle loads; while it is null, nextSlide goes back and previousSlide
     * does nothing.
     */
    var stories: List<StoriesItem>? = null

    private inner class StoriesLoadedHandler : Function1<StoriesBundle, Unit> {

        override fun invoke(p1: StoriesBundle) {
            showBundle(p1)
        }

        private fun showBundle(bundle: StoriesBundle) {
            // Cached before the view is updated so slide navigation can check the list size.
            stories = bundle.list
            viewState?.showDate(bundle.list, bundle.currentPosition)
        }

    }

    private inner class LoadStoriesErrorHandler : Function1<Throwable, Unit> {

        override fun invoke(p1: Throwable) {
            // A load failure closes the viewer by the same path as back.
            onBackClicked()
        }

    }

    private inner class StartStoriesHandler(
            private val index: Int
    ) : Function1<Int, Unit> {

        override fun invoke(p1: Int) {
            startStoriesFrom(p1)
        }

        private fun startStoriesFrom(integer: Int) {
            // Starts from the index captured at construction; it equals p1, since
            // Single.just(index) emits that same value.
            viewState.startStories(index)
        }

    }

    fun loadStories() {
        getStoriesInteractor
                .getStoriesBundleAsyncSleep()
                .subscribe(StoriesLoadedHandler(), LoadStoriesErrorHandler())
                .addToComposite()
    }

    /**
     * From item 2 the next index is 3 and the pager gets 3; when the next index equals the list
     * size it goes back instead.
     */
    fun nextSlide(currentItemPager: Int?) {
        // A null pager item counts as 0, so the next index is 1.
        val i = (currentItemPager ?: 0) + 1
        if (stories != null && stories?.size != i) {
            // Passes i as is, like previousSlide.
            viewState?.nextPager2(i)
        } else onBackClicked()
    }

    fun onBackClicked(): Boolean = true.apply {
        viewState.goBack()
    }

    fun previousSlide(currentItemPager: Int?) {
        // From item 0 this gives -1, so nothing moves; unlike nextSlide, the start does not go
        // back.
        val i = (currentItemPager ?: 0) - 1
        if (stories != null) {
            if (!(i < 0)) {
                viewState?.nextPager2(i)
            }
        }

    }

    fun startStories(currentItem: Int?) {
        val index = currentItem ?: 0
        // The delay runs on the io scheduler, and the start is delivered on the main thread where
        // the view is touched.
        Single.just(index)
                .delay(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StartStoriesHandler(index), IgnoreErrorHandler)
                .addToComposite()
    }

    override fun attachView(view: StoriesContainerFragmentView?) {
        super.attachView(view)
        // Slide position of the story at currentPosition; it is 0 when that position is outside
        // the list.
        val i = getStoriesInteractor.getStoriesBundle().list.getOrNull(getStoriesInteractor.getStoriesBundle().currentPosition)?.slidePosition
                ?: 0
        // Reference text of that slide; the fixed fallback label is used when the story, slide,
        // reference or text is missing.
        val text = getStoriesInteractor.getStoriesBundle().list.getOrNull(getStoriesInteractor.getStoriesBundle().currentPosition)?.slides?.getOrNull(i)?.reference?.text
                ?: "Подробнее"
        viewState.showButtonRead(text)
    }

    val link: String
        get() {
            // Image link of the current story's first slide; it is "" when the position is outside
            // the list or the story has no slides.
            val i = getStoriesInteractor.getStoriesBundle().currentPosition
            return getStoriesInteractor.getStoriesBundle().list.getOrNull(i)?.slides?.first()?.imageLink
                    ?: ""
        }

    /**
     * Used as the error consumer of startStories, so a failed delay ends silently.
     */
    private object IgnoreErrorHandler : Function1<Throwable, Unit> {

        override fun invoke(p1: Throwable) {
        }

    }
}
