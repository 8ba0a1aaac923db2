/*
 * Collects a report of a mistake in a text fragment. The view reports type and description
 * changes, and the presenter keeps them. On send it validates and submits MistakeParams built from
 * the constructor context (the text with prev and next, link, title, record and region ids) plus
 * those choices. On success it hides progress, shows a message and exits. On failure it hides
 * progress and shows the error, leaving the screen open for another try. The request is added to
 * the composite from BasePresenter.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.MistakeParams
import ru.fenroria.news.lib.news.domain.entities.MistakeType
import ru.fenroria.news.lib.news.domain.interactor.SendMistakeInteractor
import ru.fenroria.news.lib.news.presentation.model.MistakeData
import ru.fenroria.news.lib.news.presentation.view.SendMistakeFragmentView

@InjectViewState
class SendMistakeFragmentPresenter(
    private val recordId: Long,
    private val regionId: Int,
    private val text: String,
    private val prev: String,
    private val next: String,
    private val link: String,
    private val title: String,
    private val router: CustomRouter,
    private val sendMistakeInteractor: SendMistakeInteractor
) : BasePresenter<SendMistakeFragmentView>() {

    /**
     * The defaults are TYPO with an empty description, which already passes validation.
     */
    private var mistakeType: MistakeType = MistakeType.TYPO
    private var mistakeDescription = ""

    /**
     * Only FACT needs a description: FACT with "" shows the empty-description message and returns
     * false, while TYPO with "" passes.
     */
    private fun validateFields(): Boolean =
        when {
            mistakeType == MistakeType.FACT && mistakeDescription.isEmpty() -> {
                viewState.showEmptyDescriptionMistake()
                false
            }
            else -> true
        }

    /**
     * Asks the router to exit and returns true to mark the back press as handled.
     */
    fun onBackClicked() = true.apply { router.exit() }

    fun onDescriptionTextChanged(text: String) {
        mistakeDescription = text
    }

    fun onMistakeTypeChanged(type: MistakeType) {
        mistakeType = type
    }

    fun onSendAnswerButtonClicked(): Boolean {
        // A failed check still returns true, so the click counts as handled while nothing is sent.
        if (validateFields().not()) return true

        // Progress is turned on before the request, and both handlers turn it off.
        viewState.showSendingMistakeProgress(true)

        sendMistakeInteractor
            .sendMistake(
                MistakeParams(
                    mistakeType,
                    text,
                    prev,
                    next,
                    mistakeDescription,
                    link,
                    title,
                    recordId,
                    regionId
                )
            )
            .subscribe(MistakeSentHandler(), MistakeErrorHandler())
            .addToComposite()

        return true
    }

    fun onViewPrepared() {
        // Pushes the current text, description and type so a recreated view shows what was already
        // chosen.
        viewState.showMistakeData(MistakeData(text, mistakeDescription, mistakeType))
    }

    private inner class MistakeSentHandler : Function1<Boolean, Unit> {

        override fun invoke(p1: Boolean) {
            viewState.showSendingMistakeProgress(false)
            viewState.showSuccessMessage()
            router.exit()
        }

    }

    private inner class MistakeErrorHandler : Function1<Throwable, Unit> {

        override fun invoke(p1: Throwable) {
            viewState.showSendingMistakeProgress(false)
            viewState.showSendingMistakeError(p1)
        }

    }
}
