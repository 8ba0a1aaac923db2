/*
 * Tells Moxy how to fill the ProfileInfoView widget's presenter property: a single field, with a
 * null tag, of type ProfileInfoViewPresenter. New instances come from the widget's
 * providePresenter, and bind assigns the presenter, so the property is usable only after Moxy's
 * delegate has run.
 */
package ru.fenroria.news.lib.profile.presentation.ui.widget

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.profile.presentation.presenter.ProfileInfoViewPresenter

class `ProfileInfoView$$PresentersBinder` : moxy.PresenterBinder<ProfileInfoView>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileInfoView>> {
        val presenters = ArrayList<PresenterField<in ProfileInfoView>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<ProfileInfoView>("presenter", null, ProfileInfoViewPresenter::class.java) {
        override fun bind(target: ProfileInfoView, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileInfoViewPresenter
        }

        override fun providePresenter(delegateTarget: ProfileInfoView): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
