/*
 * Card for one currency's row in an exchange rate list: code, description, price, absolute change
 * and percent change, each a public TextView found after inflating the layout into the card.
 * Callers fill the texts directly and use applyChangeColor to style a change value as a rise or a
 * fall.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.view.TextViews;

public class ExchangeCurrencyCardView extends CardView {
    public TextView currencyView;
    public TextView descriptionView;
    public TextView priceView;
    public TextView changeView;
    public TextView percentChangeView;

    public ExchangeCurrencyCardView(final Context context) {
        super(context);
        this.initViews();
    }

    public ExchangeCurrencyCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public ExchangeCurrencyCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    private void initViews() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.exchange_rate_currency_item, this);
        this.currencyView = (TextView) this.findViewById(R.id.exchange_valuta);
        this.descriptionView = (TextView) this.findViewById(R.id.exchange_valuta_description);
        this.priceView = (TextView) this.findViewById(R.id.exchange_value_price);
        this.changeView = (TextView) this.findViewById(R.id.exchange_value_change);
        this.percentChangeView = (TextView) this.findViewById(R.id.exchange_value_percent_change);
    }

    /**
     * Задает стиль цвета текста для положительного или отрицательного изменения курса
     *
     * @param textView View в которой будет отображаться текст
     * @param value true, если изменение курса положительное
     */
    public final void applyChangeColor(final TextView textView, final boolean value) {
        // A text appearance style is applied rather than a bare colour, so any other text
        // attributes in those styles are applied too.
        int resourceId;
        if (value) {
            resourceId = R.style.TextColorPositiveChange;
        } else {
            resourceId = R.style.TextColorNegativeChange;
        }
        // Works on any TextView passed in, not only this card's, using this card's context.
        TextViews.setTextAppearance(textView, this.getContext(), resourceId);
    }
}
