package ru.weltelor.android.news.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.utils.SortMode;
import ru.weltelor.android.utils.library.ScreenHelper;

public class ExchangeOfferCardView extends CardView {
    public TextView bankName;
    public TextView workHours;
    public TextView address;
    public TextView buyValue;
    public TextView sellValue;
    public ImageView buyIcon;
    public ImageView sellIcon;
    public ImageView expandIcon;
    public View buyContainer;
    public View sellContainer;
    public View expandableArea;
    public ImageView addressIcon;
    public ImageView phoneIcon;

    private OnAddressClickListener addressClickListener = null;
	/**
	 * These field initialisers run before the constructor body, so initViews can read them when
	 * choosing the layout.
	 */
	public boolean largeScreen = getResources().getBoolean(R.bool.large_screen);
	public boolean tabletLayout = ScreenHelper.isLandscape(getResources().getConfiguration());
    private OnPhoneClickListener phoneClickListener = null;
    private OnExpandClickListener expandClickListener = null;
    /**
     * Интерфейс, с помощью которого можно установить обработчик нажатий на адрес на карточке предложения
     */
    public interface OnAddressClickListener {
        void onAddressClick(ExchangeOfferCardView offerCardView);
    }

    /**
     * Интерфейс, с помощью которого можно установить обработчик нажатий на телефон на карточке предложения
     */
    public interface OnPhoneClickListener {
        void onPhoneClick(ExchangeOfferCardView offerCardView);
    }

    /**
     * Интерфейс, с помощью которого можно установить обработчик нажатий на кнопку "Развернуть"
     */
    public interface OnExpandClickListener {
        void onExpand();
    }
    /**
     * Handlers are created once. Each click is forwarded only if a listener is set at that moment,
     * so listeners can be set or replaced after the views are bound.
     */
    private View.OnClickListener addressClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (addressClickListener != null) {
                addressClickListener.onAddressClick(ExchangeOfferCardView.this);
            }
        }
    };

    private View.OnClickListener phoneClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (phoneClickListener != null) {
                phoneClickListener.onPhoneClick(ExchangeOfferCardView.this);
            }
        }
    };

    /**
     * Задает обработчик нажатий на адрес на карточке предложения
     * @param listener интерфейс, в котором будет вызываться обработчик
     */
    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.addressClickListener = listener;
    }

    /**
     * Задает обработчик нажатий на телефон на карточке предложения
     * @param listener интерфейс, в котором будет вызываться обработчик
     */
    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.phoneClickListener = listener;
    }

    /**
     * Задает обработчик нажатий на кнопку "Развернуть"
     * @param listener интерфейс, в котором будет вызываться обработчик
     */
    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    private View.OnClickListener expandClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (expandClickListener != null) {
                expandClickListener.onExpand();
            }
        }
    };

	private View expandArea;
	public boolean expanded;

    public ExchangeOfferCardView(final Context context) {
        super(context);
        this.initViews();
    }

    public ExchangeOfferCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public ExchangeOfferCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    public final void initViews() {
        // Tablet and phone layouts differ, so every findViewById below may return null for views
        // one layout lacks. Address and phone icons are null-checked for this reason.
        int layoutResId = largeScreen || tabletLayout ? R.layout.exchange_rate_offers_item_tablet : R.layout.exchange_rate_offers_item;
        LayoutInflater.from(this.getContext()).inflate(layoutResId, this);
        expandableArea = findViewById(R.id.exchange_expandable_area);
        expandArea = findViewById(R.id.expand_area);
        expandIcon = (ImageView) findViewById(R.id.expand_icon);
		this.bankName = (TextView) this.findViewById(R.id.exchange_rate_bank_name);
		this.workHours = (TextView) this.findViewById(R.id.work_hours);
		this.address = (TextView) this.findViewById(R.id.exchange_rate_address);
		this.buyValue = (TextView) this.findViewById(R.id.exchange_rate_buy_value);
		this.buyIcon = (ImageView) this.findViewById(R.id.exchange_rate_buy);
		this.sellValue = (TextView) this.findViewById(R.id.exchange_rate_sell_value);
		this.sellIcon = (ImageView) this.findViewById(R.id.exchange_rate_sell);
		this.addressIcon = (ImageView) this.findViewById(R.id.address);
        this.phoneIcon = (ImageView) this.findViewById(R.id.phone);
		this.buyContainer = findViewById(R.id.exchange_rate_buy_container);
		this.sellContainer = findViewById(R.id.exchange_rate_sell_container);
        if (this.addressIcon != null) {
            this.addressIcon.setOnClickListener(this.addressClickHandler);
        }
        if (this.phoneIcon != null) {
            this.phoneIcon.setOnClickListener(this.phoneClickHandler);
        }
    }

    /**
     * Включает/выключает возможность раскрыть карточку для просмотра доп. информации
     * @param enableExpand true, чтобы разрешить раскрытие карточки
     */
    public final void setExpandable(boolean enableExpand) {
    	// When the expand area is missing, nothing happens. When it is present, the expand icon is
    	// assumed to be in the same layout.
    	if (expandArea != null) {
	    	expandArea.setOnClickListener(enableExpand ? expandClickHandler : null);
	    	expandIcon.setVisibility(enableExpand ? View.VISIBLE : View.GONE);
    	}
    }

    /**
     * Выводит курс валюты из предложения и задает цвет текста в зависимости от того,
     * совпадает ли курс с курсом лучшего или худшего предложения; выделяет курс,
     * по которому идет сортировка
     *
     * @param textView View в которой будет отображаться цена валюты
     * @param iconView значок направления сортировки
     * @param offer Предложение, в котором будет искаться стоимость валюты
     * @param currency ид валюты
     * @param priceIndex Индекс цены
     * @param mode Вид сортировки
     * @param isBuyerTypeUser true - стрелка сортировки вверх, false - вниз
     * @param bestOffer предложение, совпадение с курсом которого выделяется зеленым
     * @param worstOffer предложение, совпадение с курсом которого выделяется красным
     */
    public final void bindPrice(final TextView textView, ImageView iconView, final Offer offer, final String currency, int priceIndex, SortMode mode,
                                boolean isBuyerTypeUser, Offer bestOffer, Offer worstOffer) {
        // Throws if the offer has no entry for this currency. Best and worst offers are assumed to
        // have one too.
        BigDecimal rate = offer.getCurrencyOffer(currency).getRate(priceIndex);
        textView.setText(getContext().getString(R.string.format_price, rate));

        int colorId;
        // BigDecimal.equals also compares scale, so 1.50 and 1.5 are not a match here. When the
        // best and worst prices are equal, green wins.
        if (rate.equals(bestOffer.getCurrencyOffer(currency).getRate(priceIndex))) {
            colorId = R.color.green;
        } else if (rate.equals(worstOffer.getCurrencyOffer(currency).getRate(priceIndex))) {
            colorId = R.color.dark_red;
        } else {
            colorId = R.color.dark_gray;
        }
        textView.setTextColor(ContextCompat.getColor(getContext(), colorId));
        // Highlights the price whose index equals the sort order and shows the direction arrow.
        // Other prices get their background and icon cleared, since cards may be reused.
        if (priceIndex == mode.order) {
            textView.setBackgroundResource(R.drawable.bg_selected_offer);
            iconView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    isBuyerTypeUser ? R.drawable.sort_arrow_up : R.drawable.sort_arrow_down));
            iconView.setVisibility(View.VISIBLE);
        } else {
            textView.setBackgroundResource(0);
            iconView.setImageDrawable(null);
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Возвращает текст с пояснениями к предложению
     *
     * @param ideographicSpace Разделитель, добавляемый перед списком телефонов и между телефонами
     * @param offer Предложение
     * @return Краткое пояснение к предложению
     */
    public final CharSequence buildSummary(Offer offer, final String ideographicSpace) {
        StringBuilder builder = new StringBuilder(150);
        // Street and house lead only when the street is non-empty. The separator before the phones
        // is added only when phones follow.
        if (!TextUtils.isEmpty(offer.street)) {
            builder.append(offer.street)
                    .append(", ")
                    .append(offer.house)
                    .append(offer.phones.size() > 0 ? ideographicSpace : "");
        }
        if (offer.phones.size() > 0) {
            int phonesStartIndex = builder.length();
            for (int phoneIndex = 0; phoneIndex < offer.phones.size(); phoneIndex++) {
                String phone = offer.phones.get(phoneIndex);
                // Spaces inside a phone become non-breaking so a phone is never split across lines.
                // Phones are joined by a comma and the separator.
                builder.append(phoneIndex == 0 ? "" : "," + ideographicSpace)
                        .append(phone.replace(' ', '\u00A0'));
            }
            SpannableString span = new SpannableString(builder.toString());
            // Smaller size and lighter colour apply to the phone part only, from where the phones
            // begin to the end of the text.
            span.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_medium_xsmall)), phonesStartIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.light_gray)), phonesStartIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        } else {
            return builder.toString();
        }
    }
}
