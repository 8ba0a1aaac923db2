/*
 * Loads auto items through one interactor and lets a listener either show them or hide the block.
 * load disposes any running request before starting a new one. Both callbacks clear isLoading and
 * call updateListener, which reads a remote config flag on every call. setListener delivers the
 * current state at once unless a load is running.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer
import ru.fenroria.news.lib.news.domain.interactor.GetAutoDataInteractor

@Deprecated("Не импользуем более")
class AutoControllerImpl(private val getAutoDataInteractor: GetAutoDataInteractor) : AutoController {
    var controllerListener: AutoController.Listener? = null

    var autoContainer: AutoContainer? = null
    var isLoading: Boolean = false

    var disposable: Disposable? = null

    private fun updateListener() {
        // The block is shown only when the remote config flag allows it
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val autoVisible = firebaseRemoteConfig.getBoolean("isShowBlock_Auto")

        val autoContainer = this.autoContainer
        // The block is hidden when nothing is loaded, the list is empty or the remote flag is off.
        if (autoContainer == null || autoContainer.autoList.isEmpty() || !autoVisible) {
            controllerListener?.hideBlock()
            return
        }

        controllerListener?.showAutoData(autoContainer.autoList)
    }

    override fun load() {
        // Disposing the previous request first stops a stale response from overwriting newer data.
        disposable?.dispose()
        isLoading = true
        disposable = getAutoDataInteractor
            .getAutoData()
            .subscribe(AutoLoadedCallback(), AutoLoadErrorCallback())
    }

    override fun onDestroy() {
        controllerListener = null
        disposable?.dispose()
    }

    override fun setListener(listener: AutoController.Listener) {
        controllerListener = listener
        // During a load, the new listener is updated by the load callback instead.
        if (!isLoading) {
            updateListener()
        }
    }

    override fun removeListener(listener: AutoController.Listener) {
        if (controllerListener == listener) {
            controllerListener = null
        }
    }

    private inner class AutoLoadedCallback : Consumer<AutoContainer> {

        override fun accept(data: AutoContainer) {
            isLoading = false
            autoContainer = data
            updateListener()
        }
    }

    private inner class AutoLoadErrorCallback : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            // The stored container is kept on error, so the last loaded items, if any, are shown
            // again.
            isLoading = false
            updateListener()
        }
    }
}
