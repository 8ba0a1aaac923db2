/*
 * Shows dollar and euro rates in a card. It inflates one of two layouts and exposes the rate,
 * change and date TextViews as public fields for callers to fill. Callers can also pick string and
 * style resources that suit the current screen. Each constructor reads both screen flags before
 * calling init, because init chooses the layout from them and the click bindings depend on them.
 * Click listeners are kept in fields and bound again whenever a setter runs, so a listener set
 * after init still reaches the inflated blocks.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.utils.LargeScreenHelper;
import ru.weltelor.android.utils.library.ScreenHelper;
import ru.weltelor.android.utils.library.view.TextViews;

public class ExchangeView extends LinearLayout {

    public TextView dollar;
    public TextView euro;

    public TextView dollarBuy;
    public TextView euroBuy;

    public TextView dollarSell;
    public TextView euroSell;

    public TextView dollarChange;
    public TextView euroChange;

    public TextView dollarChangePercent;
    public TextView euroChangePercent;

    public TextView date;

    private View contentView;

    /**
     * Both flags are set by the constructors before init runs; the tablet layout is chosen only
     * when both are true.
     */
    public boolean largeScreen;
    public boolean tabletScreen;

    /**
     * These stay null until a setter runs, so the bindings made during init attach no listener at
     * first.
     */
    private View.OnClickListener currencyBlockClickListener = null;
    private View.OnClickListener offerBlockClickListener = null;
    private View.OnClickListener contentClickListener = null;

    public ExchangeView(Context context) {
        super(context);
        largeScreen = getResources().getBoolean(R.bool.large_screen);
        tabletScreen = LargeScreenHelper.isLargeWidth(getResources());
        init();
    }

    public ExchangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        largeScreen = getResources().getBoolean(R.bool.large_screen);
        tabletScreen = LargeScreenHelper.isLargeWidth(getResources());
        init();
    }

    public final void init() {
        // Example: largeScreen true and tabletScreen false gives the regular card_exchange layout,
        // not the tablet one.
        int viewRes = (largeScreen && tabletScreen) ? R.layout.card_exchange_tablet : R.layout.card_exchange;
        LayoutInflater.from(getContext()).inflate(viewRes, this);
        // This view may be absent from the inflated layout, which is why bindContentClick checks
        // it for null.
        contentView = findViewById(R.id.content_view);
        dollar = (TextView) findViewById(R.id.dollar);
        euro = (TextView) findViewById(R.id.euro);
        dollarChange = (TextView) findViewById(R.id.dollar_change);
        dollarChangePercent = (TextView) findViewById(R.id.dollar_change_percent);
        euroChange = (TextView) findViewById(R.id.euro_change);
        euroChangePercent = (TextView) findViewById(R.id.euro_change_percent);
        dollarBuy = (TextView) findViewById(R.id.dollar_buy);
        dollarSell = (TextView) findViewById(R.id.dollar_sell);
        euroBuy = (TextView) findViewById(R.id.euro_buy);
        euroSell = (TextView) findViewById(R.id.euro_sell);
        date = (TextView) findViewById(R.id.date);
        bindOfferClick();
        bindCurrencyClick();
        bindContentClick();
    }

    public int getSuitCurrencyRes() {
        // The _rub variant is chosen in landscape or on a large screen that is not tablet width;
        // portrait on a large, tablet-width screen gives plain exchange_value.
        boolean rub = ScreenHelper.isLandscape(getResources().getConfiguration()) || (largeScreen && !tabletScreen);
        return rub ? R.string.exchange_value_rub : R.string.exchange_value;
    }

    public int getSuitCurrencyChangeRes() {
        boolean rub = ScreenHelper.isLandscape(getResources().getConfiguration()) || (largeScreen && !tabletScreen);
        return rub ? R.string.exchange_value_change_short_rub : R.string.exchange_value_change_short;
    }

    /**
     * Applies the positive or negative change style to the given view; the style resource, not
     * this code, decides how the text looks.
     */
    public final void applyChangeColor(TextView view, boolean isPositive) {
        TextViews.setTextAppearance(view, getContext(), isPositive ? R.style.TextColorPositiveChange : R.style.TextColorNegativeChange);
    }

    public void setOnCurrencyBlockClickListener(View.OnClickListener currencyBlockClickListener) {
        this.currencyBlockClickListener = currencyBlockClickListener;
        bindCurrencyClick();
    }

    private void bindCurrencyClick() {
        // The block is looked up on every bind and skipped when the current layout has no such
        // view, so the setter then only stores the listener.
        View currencyBlock = findViewById(R.id.currency_block);
        if (currencyBlock != null) {
            currencyBlock.setOnClickListener(currencyBlockClickListener);
        }
    }

    public void setOnOfferBlockClickListener(View.OnClickListener offerBlockClickListener) {
        this.offerBlockClickListener = offerBlockClickListener;
        bindOfferClick();
    }

    private void bindOfferClick() {
        View offerBlock = findViewById(R.id.offer_block);
        if (offerBlock != null) {
            offerBlock.setOnClickListener(offerBlockClickListener);
        }
    }

    public void setOnContentClickListener(View.OnClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
        bindContentClick();
    }

    private void bindContentClick() {
        // The content view gets its listener only outside the large tablet layout; there the
        // setter stores the listener but never attaches it.
        if (contentView != null && !(largeScreen && tabletScreen)) {
            contentView.setOnClickListener(contentClickListener);
        }
    }
}
