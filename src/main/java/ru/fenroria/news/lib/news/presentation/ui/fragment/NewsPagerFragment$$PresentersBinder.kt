/*
 * Binds Moxy's single "presenter" field on NewsPagerFragment, with a null tag. The presenter is
 * created by asking the fragment, and the result is cast and assigned back to it.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.fenroria.news.lib.news.presentation.presenter.NewsPagerFragmentPresenter

class `NewsPagerFragment$$PresentersBinder` : moxy.PresenterBinder<NewsPagerFragment>() {

	override fun getPresenterFields() = arrayListOf<PresenterField<in NewsPagerFragment>>().also {
		it.add(PresenterBinder())
	}

	inner class PresenterBinder : PresenterField<NewsPagerFragment>(
		"presenter",
		null,
		NewsPagerFragmentPresenter::class.java
	) {

		override fun bind(target: NewsPagerFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as NewsPagerFragmentPresenter
		}

		override fun providePresenter(delegateTarget: NewsPagerFragment): MvpPresenter<*> {
			// Creation is delegated to the fragment, so its injected fields and listParams must
			// already be set when Moxy calls this.
			return delegateTarget.providePagerFragmentPresenter()
		}
	}
}
