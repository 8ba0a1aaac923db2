/*
 * Bundles a list of offers, two per-currency maps of offers and a date, and makes the bundle
 * Parcelable. writeToParcel and readFromParcel must keep the same order: offers, max keys, max
 * values, min keys, min values, then the date as a long. Each map is flattened into a key list and
 * a value list, and the reader pairs them back into a LinkedHashMap by index.
 */
package ru.weltelor.android.news.app.exchange;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.domain.exchange.CurrencyOffer;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.utils.library.DateTimeHelper;

public class CompositeOffers implements Parcelable
{
	public List<Offer> offers;
	public Map<String, CurrencyOffer> maxCurrencyOffers;
	public Map<String, CurrencyOffer> minCurrencyOffers;
	public GregorianCalendar date;

	public CompositeOffers(List<Offer> offers, Map<String, CurrencyOffer> maxCurrencyOffers, Map<String, CurrencyOffer> minCurrencyOffers, GregorianCalendar date)
	{
		this.offers = offers;
		this.maxCurrencyOffers = maxCurrencyOffers;
		this.minCurrencyOffers = minCurrencyOffers;
		this.date = date;
	}

	public CompositeOffers(Parcel parcel)
	{
		readFromParcel(parcel);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeTypedList(offers);
		// Keys and values come from the same unchanged map, so their iteration orders match and
		// the reader can pair them by position.
		parcel.writeStringList(new ArrayList<String>(maxCurrencyOffers.keySet()));
		parcel.writeTypedList(new ArrayList<CurrencyOffer>(maxCurrencyOffers.values()));
		parcel.writeStringList(new ArrayList<String>(minCurrencyOffers.keySet()));
		parcel.writeTypedList(new ArrayList<CurrencyOffer>(minCurrencyOffers.values()));
		// The date goes last as the long from DateTimeHelper.toUnixSeconds and is rebuilt with the
		// matching fromUnixSeconds.
		parcel.writeLong(DateTimeHelper.toUnixSeconds(date));
	}

	private void readFromParcel(Parcel parcel) {
		offers = new ArrayList<Offer>();
		parcel.readTypedList(offers, Offer.CREATOR);
		// LinkedHashMap keeps the order in which the keys were written.
		maxCurrencyOffers = new LinkedHashMap<String, CurrencyOffer>();
		List<String> keys = new ArrayList<String>();
		parcel.readStringList(keys);
		List<CurrencyOffer> values = new ArrayList<CurrencyOffer>();
		parcel.readTypedList(values, CurrencyOffer.CREATOR);
		// The i-th key gets the i-th value; lists written by writeToParcel have equal sizes.
		for (int i = 0; i < keys.size(); i++) {
			maxCurrencyOffers.put(keys.get(i), values.get(i));
		}
		minCurrencyOffers = new LinkedHashMap<String, CurrencyOffer>();
		// The same lists are reused for the min map, so they are cleared first to keep max entries
		// out of it.
		keys.clear();
		parcel.readStringList(keys);
		values.clear();
		parcel.readTypedList(values, CurrencyOffer.CREATOR);
		for (int i = 0; i < keys.size(); i++) {
			minCurrencyOffers.put(keys.get(i), values.get(i));
		}
		date = DateTimeHelper.fromUnixSeconds(parcel.readLong());
	}

	/**
	 * Used by Parcel to rebuild instances; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<CompositeOffers> CREATOR = new Parcelable.Creator()
	{
		@Override
		public CompositeOffers createFromParcel(Parcel in) {
			return new CompositeOffers(in);
		}

		@Override
		public CompositeOffers[] newArray(int size) {
			return new CompositeOffers[size];
		}
	};
}
