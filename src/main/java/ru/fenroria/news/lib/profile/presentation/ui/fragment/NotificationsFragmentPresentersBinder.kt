/*
 * Connects NotificationsFragment's presenter field to Moxy through a single PresenterField named
 * "presenter". Moxy calls providePresenter to create the instance through the fragment's own
 * factory, then calls bind to store it in the fragment's lateinit field.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.profile.presentation.presenter.NotificationsFragmentPresenter

class `NotificationsFragment$$PresentersBinder` : moxy.PresenterBinder<NotificationsFragment>() {

    inner class PresenterBinder :
        PresenterField<NotificationsFragment>("presenter", null, NotificationsFragmentPresenter::class.java) {

        override fun bind(target: NotificationsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning a NotificationsFragmentPresenter.
            target.presenter = presenter as NotificationsFragmentPresenter
        }

        override fun providePresenter(target: NotificationsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in NotificationsFragment>> {
        // The list has exactly one field, because the fragment has exactly one @InjectPresenter
        // property.
        return ArrayList<PresenterField<in NotificationsFragment>>(1).apply {
            add(PresenterBinder())
        }
    }
}
