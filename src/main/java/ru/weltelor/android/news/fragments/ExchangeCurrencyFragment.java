/*
 * Shows exchange rates in a RecyclerView grid: position 0 is a date header, and each later
 * position is one currency card, both read from the CompositeCurrency last passed to showCurrency.
 * The injected presenter drives the screen by calling showCurrency(CurrencyModel) with loading,
 * error or data states, and the fragment switches between the list, an EmptyView with a retry
 * button and the swipe-refresh spinner. The presenter is attached in onStart (only when
 * hardWorkAllowed) or in showEmptyQuery, and detached in onStop. On a large screen or large layout
 * the grid has two columns, and the header spans both.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;

import java.util.GregorianCalendar;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.exchange.CompositeCurrency;
import ru.weltelor.android.news.domain.NoInternetConnectionException;
import ru.weltelor.android.news.domain.exchange.Currency;
import ru.weltelor.android.news.presentation.exchange.BaseCurrencyView;
import ru.weltelor.android.news.presentation.exchange.CurrencyModel;
import ru.weltelor.android.news.presentation.exchange.CurrencyViewPresenter;
import ru.weltelor.android.news.presentation.injection.component.CurrencyFragmentComponent;
import ru.weltelor.android.news.utils.ErrorHandler;
import ru.weltelor.android.news.utils.GridItemDecoration;
import ru.weltelor.android.news.utils.SwipeAwareScrollListener;
import ru.weltelor.android.news.utils.SwipeRefreshLayoutTarget;
import ru.weltelor.android.news.views.DateUpdateView;
import ru.weltelor.android.news.views.ExchangeCurrencyCardView;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.view.EmptyView;

/**
 * Экран курсов валют.
 */
@SuppressWarnings("LocalCanBeFinal")
public class ExchangeCurrencyFragment extends CommonFragment implements BaseCurrencyView {

    /**
     * View types returned by the adapter; the header only ever sits at position 0.
     */
    private interface ItemType {
        /** Дата обновления. */
        int TYPE_DATE_UPDATE = 0;
        /** Курс валюты. */
        int TYPE_ITEM = 1;
    }

    /**
     * Injected in onActivityCreated and null until then, which is why showEmptyQuery checks it.
     */
    @Inject
    CurrencyViewPresenter presenter;

    /**
     * The host activity must implement this: onAttach casts the activity to it, and a host that
     * does not implement it fails there with ClassCastException.
     */
    public interface Callbacks {

        CurrencyFragmentComponent getCurrencyComponent();

    }

    private DataAdapter adapter;
    /**
     * Latest data shown; null until the first showCurrency, which makes getItemCount return 0.
     */
    private CompositeCurrency currency;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private GridLayoutManager layoutManager;
    private GridItemDecoration itemDecoration;
    /** Обработчик нажатия на кнопку повтора загрузки. */
    private EmptyButtonClickListener emptyButtonListener;

    private Callbacks callbacks;

    /**
     * Routes an error message by state: with no currencies on screen it fills the empty view with
     * a retry button, and otherwise a snackbar shows it while the existing list stays visible.
     */
    private ErrorHandler.ErrorDisplayer errorDisplayer = new ErrorHandler.ErrorDisplayer() {
        @Override
        public final void display(String text) {
            if (!hasCurrencies()) {
                emptyView.showMessageWithButton(text, getString(R.string.button), emptyButtonListener);
            } else {
                //noinspection ConstantConditions
                snackbarHost.getSnackbarDisplayer().showMessage(text);
            }
        }
    };

    @Override
    protected final String getAnalyticsName() {
        return "ExchangeCurrencyFrag";
    }

    @Override
    protected final void trackContentView() {
    }

    @Override
    protected final ContentViewEvent createContentViewEvent() {
        ContentViewEvent event = new ContentViewEvent();
        event.contentName = "Exchange CBRF";
        event.contentType = "Exchange";
        // The event records the current interface orientation as an attribute.
        return event.putAttribute("InterfaceOrientation", getOrientationName());
    }

    /**
     * Размеры и позиции элементов в сетке.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

        // On a two-column grid (large screen or large layout) the header spans both columns; every
        // card spans one.
        @Override
        public int getSpanSize(int position) {
            int spanSize = 1;
            switch (adapter.getItemViewType(position)) {
                case ItemType.TYPE_DATE_UPDATE:
                    spanSize = isLargeScreen || isLargeLayout ? 2 : 1;
                    break;
                default:
                    break;
            }
            return spanSize;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            int spanIndex = 0;
            switch (adapter.getItemViewType(position)) {
                case ItemType.TYPE_DATE_UPDATE:
                    break;
                default:
                    // Cards alternate columns, counted from position 1 because the header has its
                    // own row. With two columns, positions 1, 2 and 3 map to columns 0, 1 and 0;
                    // with one column every index is 0.
                    spanIndex = isLargeScreen || isLargeLayout ? (position - 1) % 2 : 0;
            }
            return spanIndex;
        }

    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exchange_currency, container, false);

        emptyView = (EmptyView) view.findViewById(R.id.empty);
        emptyView.setVisibility(View.GONE);
        emptyButtonListener = new EmptyButtonClickListener();

        recyclerView = (RecyclerView) view.findViewById(R.id.cards_content);
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.GONE);
        // Two columns on a large screen or large layout, otherwise one; the decoration copies this
        // span count below.
        layoutManager = new GridLayoutManager(getActivity(), isLargeScreen || isLargeLayout ? 2 : 1);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DataAdapter();
        recyclerView.setAdapter(adapter);
        // The decoration is set up before onCreateView returns, so its fields are filled before
        // the first layout uses them.
        itemDecoration = new CustomItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);

        Resources resources = getResources();
        itemDecoration.spanCount = layoutManager.getSpanCount();
        itemDecoration.horizontalEdgeSpacing = resources.getDimensionPixelOffset(R.dimen.cards_margin_horizontal);
        itemDecoration.verticalEdgeSpacing = resources.getDimensionPixelOffset(R.dimen.cards_margin_vertical);
        itemDecoration.spacing = resources.getDimensionPixelOffset(R.dimen.cards_spacing);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ptr_layout);
        refreshLayout.setOnRefreshListener(new RefreshListener());
        refreshLayout.setColorSchemeResources(R.color.accent);
        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.disabled);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 128 dp converted to pixels: for example, a density of 2.0 gives a pull of 256 px.
        refreshLayout.setDistanceToTriggerSync((int) (metrics.density * 128.0F));
        recyclerView.addOnScrollListener(new SwipeAwareScrollListener(new SwipeRefreshLayoutTarget(refreshLayout)));
        return view;
    }

    /**
     * Removes the refresh and scroll listeners and the adapter from the views being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshLayout.setOnRefreshListener(null);
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // callbacks was set in onAttach, which runs earlier, so the activity's component can be
        // reached here.
        callbacks.getCurrencyComponent().injectExchangeCurrencyFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When hardWorkAllowed is false, attaching and loading are left to showEmptyQuery.
        if (hardWorkAllowed) {
            presenter.attachView(this);
            presenter.loadIfNeeded();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches whether or not onStart attached, passing null as the view.
        presenter.attachView(null);
    }

    @Override
    protected final void showEmptyQuery() {
        // Does nothing until injection has happened, or when this fragment is already the
        // presenter's view, so a second call does not attach and load again.
        if (presenter != null && presenter.view != this) {
            presenter.attachView(this);
            presenter.loadIfNeeded();
        }
    }

    @Override
    protected final void onCleanup() {
        // Clears the interactor's subscriptions; the presenter must already be injected.
        presenter.interactor.subscriptions.clear();
    }

    @Override
    public final void showCurrency(CurrencyModel model) {
        // loaded ends up true when data is already on screen or the model carries none, and the
        // last branch applies model.currency only in those cases. Example: a first model with
        // cached currency and loading=true shows the cards at once, and because cards now exist,
        // only the refresh spinner turns on.
        boolean loaded = false;
        if (!hasCurrencies() && model.currency != null) {
            showCurrency(model.currency);
        } else {
            loaded = true;
        }
        if (model.loading) {
            if (hasCurrencies()) {
                refreshLayout.setRefreshing(true);
            } else {
                // With nothing to show yet, a full loading state replaces the list, and
                // pull-to-refresh stays off until showCurrency turns it back on.
                recyclerView.setVisibility(View.GONE);
                //noinspection ConstantConditions
                emptyView.showLoading("");
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setEnabled(false);
            }
        } else if (model.error != null) {
            Throwable error = model.error;
            refreshLayout.setRefreshing(false);
            // Offline errors are not logged. Every other error is logged first, then its message
            // is chosen: HTTP errors, API errors handled by their code, or the generic load error
            // for anything else.
            if (error instanceof NoInternetConnectionException) {
                errorDisplayer.display(getString(R.string.offline));
            } else {
                Crashlytics.logException(error);
                if (error instanceof HttpException) {
                    errorDisplayer.display(getString(R.string.error_service_unavailable));
                } else if (error instanceof ApiException) {
                    ErrorHandler.handleExchangeError(getActivity(), errorDisplayer, ((ApiException) error).code,
                            R.string.error_load_exchange);
                } else {
                    errorDisplayer.display(getString(R.string.error_load_exchange));
                }
            }
        } else {
            // A first result was already shown above, so this shows new data only when cards were
            // already on screen.
            if (loaded && model.currency != null) {
                showCurrency(model.currency);
            }
        }
    }

    /**
     * Отображение списка курсов валют.
     */
    private void showCurrency(CompositeCurrency currency) {
        // The spinner stops first, so every path, including empty data, ends a refresh that is in
        // progress.
        refreshLayout.setRefreshing(false);
        this.currency = currency;
        adapter.notifyDataSetChanged();
        if (hasCurrencies()) {
            // The list fades in only when it was hidden (first data, or recovery from an empty or
            // error state); otherwise only the empty view is hidden.
            if (recyclerView.getVisibility() != View.VISIBLE) {
                AnimationHelper.crossFade(recyclerView, emptyView, getResources().getInteger(R.integer.short_anim_time));
            } else {
                emptyView.setVisibility(View.GONE);
            }
            refreshLayout.setEnabled(true);
        } else {
            //noinspection ConstantConditions
            recyclerView.setVisibility(View.GONE);
            // Empty data gets the same retry button as the error state.
            emptyView.showMessageWithButton(getString(R.string.empty), getString(R.string.button), emptyButtonListener);
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setEnabled(false);
        }
    }

    private boolean hasCurrencies() {
        // A non-null currency with an empty list counts as no data; this drives the empty view and
        // the error routing.
        return currency != null && !currency.currencies.isEmpty();
    }

    /**
     * Position 0 binds currency.date; a position p greater than 0 binds currencies.get(p - 1).
     */
    private class DataAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(position == 0 ? currency.date : currency.currencies.get(position - 1));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case ItemType.TYPE_DATE_UPDATE:
                    DateUpdateView dateView = (DateUpdateView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.date_update_view, parent, false);
                    holder = new DateViewHolder(dateView);
                    break;
                case ItemType.TYPE_ITEM:
                    ExchangeCurrencyCardView cardView = (ExchangeCurrencyCardView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.exchange_currency_card_view, parent, false);
                    holder = new ItemViewHolder(cardView);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view type!");
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? ItemType.TYPE_DATE_UPDATE : ItemType.TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // The header is counted only when at least one currency exists: 3 currencies give 4
            // items, and 0 give 0.
            return getCurrencyCount() == 0 ? 0 : getCurrencyCount() + 1;
        }

        /**
         * Возвращает количество валют.
         */
        private int getCurrencyCount() {
            return currency == null ? 0 : currency.currencies.size();
        }

        /**
         * A generic holder lets onBindViewHolder call bind with either a date or a Currency
         * without checking which holder it has.
         */
        public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

            public abstract void bind(T t);

            public ViewHolder(View itemView) {
                super(itemView);
            }

        }

        public class DateViewHolder extends ViewHolder<GregorianCalendar> {
            DateUpdateView dateView;

            @Override
            public final void bind(GregorianCalendar calendar) {
                dateView.setCalendar(calendar);
            }

            public DateViewHolder(ViewGroup itemView) {
                super(itemView);
                dateView = (DateUpdateView) itemView;
            }
        }

        /**
         * Элемент списка курсов валют.
         */
        public class ItemViewHolder extends ViewHolder<Currency> {

            private ExchangeCurrencyCardView cardView;

            @Override
            public final void bind(Currency c) {
                ExchangeCurrencyCardView view = this.cardView;
                // plainChange selects the change format without the ruble variant, used on a large
                // screen that does not use the large layout.
                boolean plainChange = isLargeScreen && !isLargeLayout;
                view.currencyView.setText(view.getResources()
                        .getString(R.string.exchange_valuta, c.nominal, c.charCode));
                view.descriptionView.setText(c.name);
                view.priceView.setText(view.getResources().getString(R.string.exchange_value, c.rate));
                view.changeView.setText(view.getResources()
                        .getString(plainChange ? R.string.exchange_value_change : R.string.exchange_value_change_rub,
                                c.absoluteChange));
                // A change of zero gets the same color as a rise, because the test is >= 0.
                view.applyChangeColor(view.changeView, c.absoluteChange.doubleValue() >= 0.0);
                view.percentChangeView.setText(view.getResources()
                        .getString(R.string.exchange_value_percent_change, c.change));
                view.applyChangeColor(view.percentChangeView, c.change.doubleValue() >= 0.0);
            }

            public ItemViewHolder(View itemView) {
                super(itemView);
                cardView = (ExchangeCurrencyCardView) itemView;
            }

        }

    }

    /** Обработчик обновления списка по свайпу. */
    public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        /**
         * Swipe and the retry button both call the same presenter load with true.
         */
        @Override
        public void onRefresh() {
            presenter.loadCurrency(true);
        }

    }

    private class EmptyButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            presenter.loadCurrency(true);

        }

    }

    /**
     * Sets padding so that grid edges get edge spacing and neighbours split the spacing between
     * them: two adjacent cards each add spacing / 2, so 16 px of spacing gives 8 + 8.
     */
    public class CustomItemDecoration extends GridItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);

            // A view with no layout position (RecyclerView.NO_POSITION, -1) leaves outRect
            // unchanged.
            if (position >= 0) {
                int edgeH = horizontalEdgeSpacing;
                int edgeV = verticalEdgeSpacing;
                int spacingVH = spacing;
                int spacingH = spacing / 2;
                int spanCount = this.spanCount;
                int right = 0;
                int left = 0;
                int top;
                int bottom;

                // The header gets full spacing above, edge spacing on both sides and half spacing
                // below.
                if (position == 0) {
                    top = spacingVH;
                    left = edgeH;
                    right = edgeH;
                    bottom = spacingH;
                } else {
                    int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);

                    // The first column touches the left edge and the last column the right edge;
                    // with one column, both sides are edges.
                    left = spanIndex == 0 ? edgeH : spacingH;
                    right = spanIndex == spanCount - 1 ? edgeH : spacingH;

                    top = spacingH;

                    // size is the number of currency cards, not counting the header.
                    int size = state.getItemCount() - 1;

                    // Position of the first card in the last row. With 2 columns and 5 cards, 5 %
                    // 2 = 1, so 2 * 2 + 1 = 5 and only card 5 gets the bottom edge. With 4 cards,
                    // 4 - 2 + 1 = 3, so cards 3 and 4 get it. With 1 column the result is size,
                    // the last card.
                    int firstPositionInLastLine = size % spanCount == 0 ? (size - spanCount + 1) :
                            (size / spanCount) * spanCount + 1;

                    if (position >= firstPositionInLastLine) {
                        bottom = edgeV;
                    } else {
                        bottom = spacingH;
                    }

                }

                outRect.left = left;
                outRect.right = right;
                outRect.top = top;
                outRect.bottom = bottom;
            }
        }

    }

}
