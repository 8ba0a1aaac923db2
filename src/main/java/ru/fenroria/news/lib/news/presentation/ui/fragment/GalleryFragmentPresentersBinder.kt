/*
 * Tells the presenter library how to fill GalleryFragment's presenter field. It declares one field
 * named "presenter" of type GalleryFragmentPresenter, with a null tag. providePresenter creates
 * the instance through the fragment's own factory method, and bind writes it back into the
 * fragment.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.fenroria.news.lib.news.presentation.presenter.GalleryFragmentPresenter

class `GalleryFragment$$PresentersBinder` : moxy.PresenterBinder<GalleryFragment>() {
	inner class PresenterBinder :
		PresenterField<GalleryFragment>(
			"presenter",
			null,
			GalleryFragmentPresenter::class.java
		) {
		override fun bind(target: GalleryFragment, presenter: MvpPresenter<*>) {
			// The cast holds because this field declares GalleryFragmentPresenter as its class.
			target.presenter = presenter as GalleryFragmentPresenter
		}

		override fun providePresenter(target: GalleryFragment): MvpPresenter<*> {
			return target.provideGalleryFragmentPresenter()
		}
	}

	override fun getPresenterFields(): MutableList<PresenterField<in GalleryFragment>> {
		// Capacity 1, matching the single presenter field.
		val list = ArrayList<PresenterField<in GalleryFragment>>(1)
		list.add(PresenterBinder())
		return list
	}
}
