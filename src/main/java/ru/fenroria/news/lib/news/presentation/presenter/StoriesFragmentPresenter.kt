/*
 * Loads one stories bundle by id through the interactor, caches it and hands it to the view, then
 * derives the per-slide read button and reaction status from the slide at slidePosition. View and
 * reaction reports are sent without using their results, and each kind keeps only its latest
 * subscription. All three subscriptions are disposed in onDestroy.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.presentation.view.StoriesFragmentView

@InjectViewState
class StoriesFragmentPresenter(
    val getStoriesInteractor: GetStoriesInteractor
) : BasePresenter<StoriesFragmentView>() {

    private var storiesDisposable: Disposable? = null
    private var compositeDisposableImage: Disposable? = null
    private var sentReactionDisposable: Disposable? = null
    private var stories: StoriesItem? = null
    private var id: Long? = null
    /**
     * Set by the caller before asking for per-slide state. An index past the slides list gives
     * null from getOrNull and is treated as an empty slide.
     */
    var slidePosition: Int = 0
    var statusSlide:String = "none"

    /**
     * On success the bundle is cached so later per-slide lookups can read it, and the read button
     * is evaluated at once for the current slidePosition. Load errors are swallowed.
     */
    fun getStories(id: Long) {
        this.id = id
        storiesDisposable = getStoriesInteractor
            .getFindStoriesBundleAsync(id)
            .subscribe(
                { item ->
                    this.stories = item
                    viewState?.showStories(item!!)
                    showButtonRead()
                },
                { }
            )
    }

    override fun onDestroy() {
        this.storiesDisposable?.dispose()
        this.compositeDisposableImage?.dispose()
        this.sentReactionDisposable?.dispose()
        super.onDestroy()
    }

    fun sendView(id: Long?, slidePosition: Int) {
        // A null or zero id means there is nothing to report.
        if (id == null || id == 0L) return
        // Only the latest view report stays subscribed; an earlier one still in flight is
        // cancelled.
        this.compositeDisposableImage?.dispose()
        // the result and any error are ignored
        getStoriesInteractor
            .sendView(id, slidePosition)
            .subscribe({ }, { })
            .also { this.compositeDisposableImage = it }
    }

    fun sentReaction(id: Long, status: String) {
        if (id == 0L) return
        this.sentReactionDisposable?.dispose()
        // the result and any error are ignored
        getStoriesInteractor
            .sentReaction(id, status)
            .subscribe({ }, { })
            .also { this.sentReactionDisposable = it }
    }

    fun showButtonRead() {
        // For example, with two slides and slidePosition 2, getOrNull returns null, so text is
        // empty and the button is hidden. The same happens before any bundle has loaded.
        val text = stories?.slides?.getOrNull(slidePosition)?.reference?.text ?: ""
        if (text.isNotEmpty()) {
            viewState.showButtonRead(text)
        } else {
            viewState.hideButtonRead()
        }
    }

    fun showSmile(){
        // An empty status is sent when there is no bundle or no slide at this position.
        val statusSmile = stories?.slides?.getOrNull(slidePosition)?.status ?: ""
        viewState.showStatusSmile(statusSmile)
    }

    /**
     * Refreshes both per-slide indicators, so call it after changing slidePosition.
     */
    fun startProgressStories(){
        showButtonRead()
        showSmile()
    }


}
