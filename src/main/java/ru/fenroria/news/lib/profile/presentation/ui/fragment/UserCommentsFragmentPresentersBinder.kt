/*
 * Moxy binder for UserCommentsFragment's single presenter field. providePresenter delegates to the
 * fragment's own providePresenter, and bind stores the resulting presenter in target.presenter,
 * cast to UserCommentsFragmentPresenter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.profile.presentation.presenter.UserCommentsFragmentPresenter

class `UserCommentsFragment$$PresentersBinder` : moxy.PresenterBinder<UserCommentsFragment>() {

    inner class PresenterBinder : PresenterField<UserCommentsFragment>(
        "presenter",
        null,
        UserCommentsFragmentPresenter::class.java
    ){
        override fun bind(
            target: UserCommentsFragment,
            presenter: MvpPresenter<*>
        ) { target.presenter = presenter as UserCommentsFragmentPresenter
        }

        override fun providePresenter(target: UserCommentsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in UserCommentsFragment>> {
        val list = ArrayList<PresenterField<in UserCommentsFragment>>(1)
        list.add(PresenterBinder())


        return list
    }

}
