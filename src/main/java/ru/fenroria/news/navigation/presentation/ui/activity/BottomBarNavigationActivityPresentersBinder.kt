/*
 * Connects Moxy to the activity's single presenter field: it creates the presenter through
 * provideBottomNavigationPresenter and writes the instance into the presenter property.
 */
package ru.fenroria.news.navigation.presentation.ui.activity

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.navigation.presentation.presentation.BottomNavigationPresenter

class `BottomBarNavigationActivity$$PresentersBinder` :
    moxy.PresenterBinder<BottomBarNavigationActivity>() {
    override fun getPresenterFields():
            MutableList<PresenterField<in BottomBarNavigationActivity>> {
        // Capacity 1 matches the one injected presenter field.
        val presenters: MutableList<PresenterField<in BottomBarNavigationActivity>> =
            ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<BottomBarNavigationActivity>(
        "presenter",
        null,
        BottomNavigationPresenter::class.java
    ) {
        public override fun bind(`object`: BottomBarNavigationActivity, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the type declared in the constructor.
            `object`.presenter = presenter as BottomNavigationPresenter
        }

        public override fun providePresenter(`object`: BottomBarNavigationActivity): MvpPresenter<*> {
            return `object`.provideBottomNavigationPresenter()
        }
    }
}
