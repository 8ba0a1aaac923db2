/*
 * Gives the presenter library the fragment's single presenter field, named "presenter" with a null
 * tag. Presenter creation is delegated to the fragment's own providePresenter, so the fragment's
 * injected router and interactor are used.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.profile.presentation.presenter.AboutCompanyFragmentPresenter

class `AboutCompanyFragment$$PresentersBinder` : moxy.PresenterBinder<AboutCompanyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AboutCompanyFragment>> {
        val presenterFields = ArrayList<PresenterField<in AboutCompanyFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<AboutCompanyFragment>(
            "presenter", null, AboutCompanyFragmentPresenter::class.java) {
        override fun bind(target: AboutCompanyFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back the AboutCompanyFragmentPresenter declared
            // above. Any other type throws ClassCastException.
            target.presenter = presenter as AboutCompanyFragmentPresenter
        }

        override fun providePresenter(delegateTag: AboutCompanyFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
