/*
 * Passes each emitted text size, expected as an Integer, to DetailsViewPresenter's current view;
 * the stub view ignores it when no screen is attached.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.utils.SimpleSubscriber;

public class TextSizeSubscriber extends SimpleSubscriber {

    final DetailsViewPresenter presenter;

    public TextSizeSubscriber(DetailsViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        Integer textSize = (Integer) o;
        presenter.view.setTextSize(textSize);
    }
}
