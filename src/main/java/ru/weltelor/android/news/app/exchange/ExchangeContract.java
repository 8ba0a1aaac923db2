/*
 * Holds content URIs for the exchange provider: one each for cbrf rates, offers and per-offer
 * currencies. The nested classes carry only constants and have private constructors, so none can
 * be instantiated.
 */
package ru.weltelor.android.news.app.exchange;

import android.net.Uri;
import android.provider.BaseColumns;

public class ExchangeContract
{
	private ExchangeContract() {}

	public static final class CurrencyColumns implements BaseColumns
	{
		private CurrencyColumns() {}
	
		public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.exchange/cbrf");
	}
	
	public static final class OffersColumns implements BaseColumns
	{
		private OffersColumns() {}
		
		public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.exchange/offers");
	}

	public static final class CurrencyOfferColumns implements BaseColumns
	{
		private CurrencyOfferColumns() {}
		
		public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.exchange/currency");
	}
}
