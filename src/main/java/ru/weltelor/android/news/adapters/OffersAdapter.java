/*
 * Lists exchange offers as a date header row followed by one card per offer, filtered by bank name
 * and sorted by the comparator given to setSort. updateOffers stores the offers, date and extreme
 * rates and starts the Filter. The filter keeps offers that quote the current sort key and whose
 * name contains the query, sorts them, and on publishing replaces filteredOffers and refreshes
 * every row. Adapter position 0 is the header, so offer rows are shifted by one. Expanded cards
 * are kept as a set of adapter positions that can be saved to a Bundle and is cleared when the
 * filter text changes.
 */
package ru.weltelor.android.news.adapters;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.exchange.CompositeOffers;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.utils.SortMode;
import ru.weltelor.android.news.views.DateUpdateView;
import ru.weltelor.android.news.views.ExchangeOfferCardView;
import ru.weltelor.android.utils.library.ScreenHelper;

public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Unfiltered source list, replaced by updateOffers; the filter reads it, so it must be set
     * before any filtering.
     */
    public List<Offer> offers;
    /**
     * Filtered, sorted result published by the filter; its index i is shown at adapter position i
     * + 1.
     */
    public List<Offer> filteredOffers = new ArrayList<>();
    /**
     * Holds adapter positions rather than offers, so an entry refers to whichever offer is shown
     * at that position.
     */
    public Set<Integer> expandedPositions = new HashSet<>();
    /**
     * Query of the last published filter run; used to highlight the match and to tell whether
     * expansions must be cleared.
     */
    public String filterText = "";
    public GregorianCalendar calendar;
    /**
     * Carriers for the highest (first) and lowest (second) rates passed to bindPrice; updateOffers
     * fills only their currencyOffers.
     */
    public Offer firstOffer, secondOffer;
    public ExchangeOfferCardView.OnAddressClickListener addressClickListener;
    public ExchangeOfferCardView.OnPhoneClickListener phoneClickListener;
    /**
     * sortMode.key is the currency an offer must quote to pass the filter, and sortMode.order
     * picks which of the buy or sell columns is highlighted.
     */
    private SortMode sortMode;
    private Comparator<Offer> comparator;
    private boolean sortDescending;

    /**
     * Only stores the values; nothing is re-sorted until the next filter run. It must be called
     * before the first filter, which reads both sortMode and comparator.
     */
    public final void setSort(Comparator<Offer> comparator, SortMode sortMode, boolean sortDescending) {
        this.comparator = comparator;
        this.sortMode = sortMode;
        this.sortDescending = sortDescending;
    }

    /**
     * Takes the city's offers and the extreme rates (highest as the first offer, lowest as the
     * second) and filters the offers by the query.
     */
    public final void updateOffers(CompositeOffers compositeOffers, String query) {
        offers = compositeOffers.offers;
        calendar = compositeOffers.date;
        firstOffer = new Offer();
        firstOffer.currencyOffers = compositeOffers.maxCurrencyOffers;
        secondOffer = new Offer();
        secondOffer.currencyOffers = compositeOffers.minCurrencyOffers;
        // Filter runs performFiltering on a worker thread, so the new offers appear only once
        // publishResults replaces filteredOffers.
        getFilter().filter(query);
    }

    /**
     * Expanded positions and filter text are stored under keys prefixed with "oa:" that
     * restoreInstanceState reads back.
     */
    public final void saveInstanceState(Bundle outState) {
        outState.putIntegerArrayList("oa:expanded", new ArrayList<>(expandedPositions));
        outState.putString("oa:filter", filterText);
    }

    /**
     * Adds to the current set instead of replacing it. Because filterText is restored as well, a
     * following filter run with the same query keeps the restored expansions, since publishResults
     * clears them only when the query differs.
     */
    public final void restoreInstanceState(Bundle savedInstanceState) {
        ArrayList<Integer> expanded = savedInstanceState.getIntegerArrayList("oa:expanded");
        if (expanded != null) {
            expandedPositions.addAll(expanded);
        }
        filterText = savedInstanceState.getString("oa:filter", "");
    }

    /**
     * Position 0 is the header, so position 1 maps to filteredOffers index 0; passing 0 asks for
     * index -1 and throws.
     */
    public final Offer getOffer(int position) {
        return filteredOffers.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position other than 0 is an offer card.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case 0:
                DateUpdateView updateView = (DateUpdateView) LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.date_update_view, parent, false);
                holder = new DateViewHolder(updateView);
                break;
            case 1:
                ExchangeOfferCardView cardView = (ExchangeOfferCardView) LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.exchange_offer_card_view, parent, false);
                // Listeners are attached when the card is created, so values set on these fields
                // later reach only cards built afterwards.
                cardView.setOnAddressClickListener(addressClickListener);
                cardView.setOnPhoneClickListener(phoneClickListener);
                holder = new ItemViewHolder(cardView);
                break;
            default:
                throw new IllegalArgumentException("Unknown view type!");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                DateViewHolder h1 = (DateViewHolder) holder;
                h1.view.setCalendar(calendar);
                break;
            case 1:
                ItemViewHolder h2 = (ItemViewHolder) holder;
                Offer offer = filteredOffers.get(position - 1);
                // The holder keeps its adapter position so that onExpand toggles the matching
                // entry in expandedPositions.
                h2.position = position;
                ExchangeOfferCardView cardView = h2.view;
                boolean expanded = expandedPositions.contains(position);
                boolean landscape = ScreenHelper.isLandscape(cardView.getResources().getConfiguration());
                // rebuild the card layout when the orientation has changed
                if (!cardView.largeScreen && cardView.tabletLayout != landscape) {
                    cardView.tabletLayout = landscape;
                    cardView.removeAllViews();
                    cardView.initViews();
                }
                cardView.expanded = expanded;
                // Both branches set visibility and icon on every bind, because a recycled card may
                // still show another position's state.
                if (expanded) {
                    cardView.expandableArea.setVisibility(View.VISIBLE);
                    cardView.expandIcon.setImageResource(R.drawable.ic_expand_less_black_24dp);
                } else {
                    cardView.expandableArea.setVisibility(View.GONE);
                    cardView.expandIcon.setImageResource(R.drawable.ic_expand_more_black_24dp);
                }
                TextView nameView = cardView.bankName;
                // The bank name is shown as the title and is the text the filter matches against.
                String name = offer.bankName;
                Spannable title = new SpannableString(name);
                // Only the first case-insensitive match is highlighted. Example: name "Sample
                // Bank" with filter "bank" gives start 7 and end 11.
                if (!TextUtils.isEmpty(filterText)) {
                    int start = name.toLowerCase().indexOf(filterText.toLowerCase());
                    if (start != -1) {
                        int end = filterText.length() + start;
                        title.setSpan(new BackgroundColorSpan(Color.rgb(239, 239, 239)), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                nameView.setText(title);
                // An empty summary leaves nothing to expand, so the card becomes non-expandable;
                // otherwise the address and phone icons follow whether the street and the phone
                // list are filled.
                CharSequence contacts = cardView.buildSummary(offer, "\n");
                if (TextUtils.isEmpty(contacts)) {
                    cardView.address.setVisibility(View.GONE);
                    cardView.setExpandable(false);
                } else {
                    cardView.address.setText(contacts);
                    cardView.address.setVisibility(View.VISIBLE);
                    cardView.addressIcon.setVisibility(TextUtils.isEmpty(offer.street) ? View.GONE : View.VISIBLE);
                    cardView.phoneIcon.setVisibility(offer.phones.size() == 0 ? View.GONE : View.VISIBLE);
                    cardView.setExpandable(true);
                }
                // The spans start after the title, so only the hours text is smaller and gray.
                // Example: a 7-character title puts both spans from 7 to the end of the string.
                StringBuilder hoursBuilder = new StringBuilder(cardView.getContext().getString(R.string.work_hours_title));
                int titleLength = hoursBuilder.length();
                if (TextUtils.isEmpty(offer.workHours)) {
                    hoursBuilder.append(cardView.getContext().getString(R.string.work_hours_not_set));
                } else {
                    hoursBuilder.append(offer.workHours);
                }
                Spannable workHoursText = new SpannableString(hoursBuilder.toString());
                workHoursText.setSpan(new AbsoluteSizeSpan(cardView.getResources()
                                .getDimensionPixelSize(R.dimen.text_medium_xsmall)), titleLength, hoursBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                workHoursText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(cardView.getContext(),
                                R.color.light_gray)), titleLength, hoursBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                cardView.workHours.setText(workHoursText);
                // Order 0 highlights the buy container and order 1 the sell container; any other
                // value highlights neither.
                cardView.buyContainer.setBackgroundResource(sortMode.order == 0 ? R.drawable.bg_selected_offer : 0);
                cardView.sellContainer.setBackgroundResource(1 == sortMode.order ? R.drawable.bg_selected_offer : 0);
                String key = sortMode.key;
                // Column index 0 binds the buy price and 1 the sell price, both against the same
                // key and the two extreme-rate offers.
                cardView.bindPrice(cardView.buyValue, cardView.buyIcon, offer, key, 0,
                        sortMode, sortDescending, firstOffer, secondOffer);
                cardView.bindPrice(cardView.sellValue, cardView.sellIcon, offer, key, 1,
                        sortMode, sortDescending, firstOffer, secondOffer);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header appears only when at least one offer passes the filter; e.g. 3 offers give 4
        // rows and 0 offers give none.
        return getOfferCount() == 0 ? 0 : getOfferCount() + 1;
    }

    private int getOfferCount() {
        return filteredOffers.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Filter getFilter() {
        // A new Filter is created on each call; it reads and writes the adapter's fields.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults results = new FilterResults();
                final List<Offer> filteredBanks = new ArrayList<>();
                final String filterPattern = constraint.toString().toLowerCase();
                // Matching is case-insensitive, and an empty query matches every name.
                final boolean matchAll = filterPattern.length() == 0;

                // Offers that do not quote sortMode.key are left out even when the name matches.
                for (Offer offer : offers) {
                    if (offer.currencyOffers.containsKey(sortMode.key) && (matchAll || offer.bankName.toLowerCase().contains(filterPattern))) {
                        filteredBanks.add(offer);
                    }
                }
                // Only the new filtered list is sorted; offers keeps its order.
                Collections.sort(filteredBanks, comparator);
                results.count = filteredBanks.size();
                results.values = filteredBanks;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread; the list is replaced before
                // notifyDataSetChanged so the rebind sees the new results.
                filteredOffers = (List<Offer>) results.values;
                String newFilterText = constraint.toString();
                // Expansions are cleared only when the query changed, since the same positions
                // then hold other offers; filtering again with the same query keeps them.
                if (!newFilterText.equals(filterText)) {
                    expandedPositions.clear();
                    filterText = newFilterText;
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Card holder that toggles its own position in expandedPositions when the card's expand
     * control fires.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements ExchangeOfferCardView.OnExpandClickListener {
        ExchangeOfferCardView view;
        int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            view = (ExchangeOfferCardView) itemView;
            view.setOnExpandClickListener(this);
        }

        @Override
        public final void onExpand() {
            if (expandedPositions.contains(position)) {
                expandedPositions.remove(position);
            } else {
                expandedPositions.add(position);
            }
            // Rebinds only this row; the full bind then reads the set and shows or hides the
            // expandable area.
            notifyItemChanged(position);
        }
    }

    /**
     * Header holder; its view gets the offers' date in the full bind.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {
        DateUpdateView view;

        public DateViewHolder(ViewGroup itemView) {
            super(itemView);
            view = (DateUpdateView) itemView;
        }
    }
}
