/*
 * Confirms a phone number by sending the number given at construction and the entered code through
 * ConfirmInteractor. The number is shown on first attach, and the result reaches the view as
 * loading, success or error calls. After success the view calls onSuccessConfirmation, which
 * returns to the authorization screen.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.exception.RegisterException
import ru.fenroria.news.lib.authorization.domain.interactor.ConfirmInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.view.PhoneConfirmationFragmentView
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class PhoneConfirmationFragmentPresenter(
    private val number: String,
    private val router: CustomRouter?,
    private val confirmInteractor: ConfirmInteractor
) : BasePresenter<PhoneConfirmationFragmentView>() {

    fun onBackClicked(): Boolean {
        router?.exit()

        return true
    }

    fun onConfirmClicked(code: String) {
        // An empty code starts no request and only shows the empty-code error below.
        if (code.isNotEmpty()) {
            viewState.showLoading(true)

            confirmInteractor.execute(number, code)
                .subscribe({
                    viewState.showLoading(false)

                    // A false result becomes a RegisterException, so the view handles it like a
                    // failed request.
                    if (it) viewState.showSuccessConfirmation()
                    else viewState.showError(RegisterException())
                }, {
                    viewState.showLoading(false)

                    viewState.showError(it)
                }).addToComposite()
        }
        if (code.isEmpty()) {
            viewState.showEmptyCodeFieldError()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Moxy calls onFirstViewAttach once per presenter, so later re-attached views get the
        // number from the saved view state.
        viewState.setNumber(number)
    }

    fun onSuccessConfirmation() {
        router?.backTo(AuthorizationScreen())
    }
}
