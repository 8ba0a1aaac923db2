/*
 * Lets Moxy attach a presenter to SupportFragment. It declares one presenter field, obtains the
 * presenter from the fragment's provideSupportFragmentPresenter and writes it into the fragment's
 * presenter property.
 */
package ru.fenroria.news.lib.support.presentation.ui

import moxy.MvpPresenter
import ru.fenroria.news.lib.support.presentation.presenter.SupportFragmentPresenter

// Generated code
@SuppressWarnings("unchecked")
class `SupportFragment$$PresentersBinder` : moxy.PresenterBinder<SupportFragment>() {
  override fun getPresenterFields(): kotlin.collections.List<moxy.presenter.PresenterField<in SupportFragment>> {
    val presenters = ArrayList<moxy.presenter.PresenterField<in SupportFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * The field is described by the property name "presenter", a null tag and the presenter class.
   */
  inner class PresenterBinder : moxy.presenter.PresenterField<SupportFragment>(
      "presenter",
      null,
      SupportFragmentPresenter::class.java) {
    public override fun bind(target: SupportFragment, presenter: MvpPresenter<*>) {
      // This cast throws if the presenter supplied for this field is of another type.
      target.presenter = (presenter as SupportFragmentPresenter)
    }

    public override fun providePresenter(target: SupportFragment): MvpPresenter<*> = target.provideSupportFragmentPresenter()
  }
}
