/*
 * Loads stories through the interactor and hands them to a ViewController. loadStories starts a
 * refresh, and when the refresh completes or fails, storiesListener subscribes to getStories.
 * onStoriesReceived then wraps the list and passes it to the view. Each Disposable field holds one
 * live subscription, and each method disposes its previous one before it subscribes again. cancel
 * disposes both, so call it when the view goes away.
 */
package ru.fenroria.news.lib.news.presentation.model.logic

import io.reactivex.disposables.Disposable
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor

internal class StoriesLogic(private val getStoriesInteractor: GetStoriesInteractor,
                            private val viewController: ViewController) {

    interface ViewController {
        fun setData(container: StoriesContainer?)
        fun hideView()
        fun showToolpit()
    }

    var container: List<StoriesItem>? = null
    private var storiesContainer: StoriesContainer? = null
    private var disposable: Disposable? = null
    private var disposableStories: Disposable? = null

    fun cancel() {
        disposable?.dispose()
        disposableStories?.dispose()
    }

    fun loadStories(isForcedUpdate: Boolean) {
        disposable?.dispose()
        // The success and error callbacks both call storiesListener, so a failed refresh still
        // reads whatever stories getStories emits.
        disposable = getStoriesInteractor.loadStories(isForcedUpdate).subscribe({ storiesListener() }) { storiesListener() }
    }

    fun storiesListener() {
        disposableStories?.dispose()
        disposableStories = getStoriesInteractor.getStories().subscribe(::onStoriesReceived) {
            storiesContainer = null
            viewController.hideView()
        }
    }

    private fun onStoriesReceived(list: List<StoriesItem>?) {
        container = list
        storiesContainer = StoriesContainer(list!!)
        if (storiesContainer == null) {
            viewController.hideView()
        } else {
            viewController.setData(storiesContainer)
            // An empty list is still passed to setData but shows no tooltip.
            if (!storiesContainer?.storiesList.isNullOrEmpty()) {
                viewController.showToolpit()
            }
        }
    }
}
