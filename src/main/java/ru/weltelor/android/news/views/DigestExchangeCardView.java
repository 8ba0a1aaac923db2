/*
 * Card that inflates the digest exchange layout into itself and exposes its exchange view and
 * empty view as public fields for the caller to fill or show. All three constructors run the same
 * inflation, so both fields are set as soon as the card is built.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.view.EmptyView;

public class DigestExchangeCardView extends CardView {
    public EmptyView emptyView;
    public ExchangeView exchangeView;

    public DigestExchangeCardView(final Context context) {
        super(context);
        this.initViews();
    }

    public DigestExchangeCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public DigestExchangeCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.digest_exchange_view, this);
        this.exchangeView = (ExchangeView) this.findViewById(R.id.exchange_view);
        this.emptyView = (EmptyView) this.findViewById(R.id.empty_view);
    }

    public ExchangeView getExchangeView() {
        return this.exchangeView;
    }
}
