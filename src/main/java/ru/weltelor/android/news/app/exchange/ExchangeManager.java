/*
 * Reads and writes exchange data. The cbrf rate list is read through the content provider, while
 * offers and per-offer currency rates go directly through the shared SQLite helper; last-update
 * times and the chosen city go through ExchangeStorage. Each save method replaces a whole data set
 * inside one transaction, delete then insert, and records the update time. The get methods turn
 * stored rate text back into BigDecimal, and static converters map API objects to domain objects
 * before saving.
 */
package ru.weltelor.android.news.app.exchange;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.api.exchange.pojo.Exchange;
import ru.weltelor.android.news.data.exchange.ExchangeStorage;
import ru.weltelor.android.news.domain.exchange.Currency;
import ru.weltelor.android.news.domain.exchange.CurrencyOffer;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.StringUtils;

public class ExchangeManager
{
	private Context context;

	public DatabaseHelper databaseHelper;

	public ExchangeStorage exchangeStorage;

	@Inject
	public ExchangeManager(Context context, ExchangeStorage exchangeStorage)
	{
		this.context = context;
		// Uses the process-wide helper, so every manager works on the same database.
		this.databaseHelper = DatabaseHelper.getInstance(context);

		this.exchangeStorage = exchangeStorage;
	}
	
	/**
	 * Выборка всех значений из таблицы валют
	 */
	public final List<Currency> getCurrencies()
	{
		// Queries the cbrf URI with "list/" appended; the provider decides which rows come back
		// and in what order.
		Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ExchangeContract.CurrencyColumns.CONTENT_URI, "list/"), null, null, null, null);

		List<Currency> currencies = new ArrayList<Currency>();
		// A null cursor or no rows gives an empty list, never null.
		if (cursor == null || !cursor.moveToFirst()) {
			if (cursor != null) cursor.close();
			return currencies;
		}
		int name = cursor.getColumnIndex("name");
		int valuta = cursor.getColumnIndex("valuta");
		int count = cursor.getColumnIndex("count");
		int cost = cursor.getColumnIndex("cost");
		int abs = cursor.getColumnIndex("abs");
		int relative = cursor.getColumnIndex("relative");
		int metal = cursor.getColumnIndex("metal");
		do {
			Currency currency = new Currency();
			currency.name = cursor.getString(name);
			currency.charCode = cursor.getString(valuta);
			currency.nominal = cursor.getInt(count);
			// Rates were bound as BigDecimal text by saveCurrencies and are parsed back here; a
			// null cost makes the BigDecimal constructor throw.
			currency.rate = new BigDecimal(cursor.getString(cost));
			currency.absoluteChange = new BigDecimal(cursor.getString(abs));
			currency.change = new BigDecimal(cursor.getString(relative));
			// saveCurrencies writes favorite into the metal column, so reading it back here as 1
			// means true round-trips the flag.
			currency.favorite = (cursor.getInt(metal) == 1);

			currencies.add(currency);
		} while (cursor.moveToNext());
		cursor.close();
		
		return currencies;
	}

	public final Map<String, CurrencyOffer> getMaxMinCurrencyOffers(final String cityCode)
	{
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		// For one city, groups that city's currency rows by code and takes the highest buy and
		// lowest sell; with two banks quoting USD buy 90 and 91 and sell 93 and 92, the result is
		// buy 91, sell 92.
		Cursor cursor = db.rawQuery("SELECT valuta, MAX(buy), MIN(sell), metal from currencies" +
		" where offer_id in (select _id from offers where city_code=?)" +
		" group by valuta order by metal ASC", new String[]{cityCode});

		// LinkedHashMap keeps the SQL order, so non-metal codes (metal 0) come before metals
		// (metal 1).
		Map<String, CurrencyOffer> currencyOffers = new LinkedHashMap<String, CurrencyOffer>();
		if (cursor == null || !cursor.moveToFirst()) {
			if (cursor != null) cursor.close();
			return currencyOffers;
		}

		int valuta = cursor.getColumnIndex("valuta");
		// Columns are found by their aggregate expressions exactly as written in the SELECT.
		int max = cursor.getColumnIndex("MAX(buy)");
		int min = cursor.getColumnIndex("MIN(sell)");
		int metal = cursor.getColumnIndex("metal");
		do {
			String code = cursor.getString(valuta);
			// The constructor takes code, buy, sell and the metal flag in that order, as in
			// convertCurrencyOffer.
			CurrencyOffer currencyOffer = new CurrencyOffer(code, new BigDecimal(cursor.getString(max)), new BigDecimal(cursor.getString(min)), cursor.getInt(metal)==1);
			currencyOffers.put(code, currencyOffer);
		} while (cursor.moveToNext());
		if (cursor != null) {
			cursor.close();
		}
		return currencyOffers;
	}

	public final Map<String, CurrencyOffer> getMinMaxCurrencyOffers(final String cityCode)
	{
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		// Same query with the aggregates swapped: lowest buy and highest sell; with the same two
		// banks, USD gives buy 90, sell 93.
		Cursor cursor = db.rawQuery("SELECT valuta, MIN(buy), MAX(sell), metal from currencies" +
		" where offer_id in (select _id from offers where city_code=?)" +
		" group by valuta order by metal ASC", new String[]{cityCode});

		Map<String, CurrencyOffer> currencyOffers = new LinkedHashMap<String, CurrencyOffer>();
		if (cursor == null || !cursor.moveToFirst()) {
			if (cursor != null) cursor.close();
			return currencyOffers;
		}

		int valuta = cursor.getColumnIndex("valuta");
		// Despite the local names, max holds MIN(buy) and min holds MAX(sell); they still fill the
		// buy and sell arguments in that order.
		int max = cursor.getColumnIndex("MIN(buy)");
		int min = cursor.getColumnIndex("MAX(sell)");
		int metal = cursor.getColumnIndex("metal");
		do {
			String code = cursor.getString(valuta);
			CurrencyOffer currencyOffer = new CurrencyOffer(code, new BigDecimal(cursor.getString(max)), new BigDecimal(cursor.getString(min)), cursor.getInt(metal)==1);
			currencyOffers.put(code, currencyOffer);
		} while (cursor.moveToNext());
		if (cursor != null) {
			cursor.close();
		}
		return currencyOffers;
	}

	/**
	 * Splits on "|" and trims each piece, reversing the join that saveOffers uses for phones.
	 */
	public static List<String> splitByPipe(String value)
	{
		String currentValue = value;
		List<String> tokens = new ArrayList<String>();
		int length = currentValue.length();
		// An empty string gives an empty list rather than one empty token.
		if (length == 0)
			return tokens;
		int start = 0;
		// Each pass takes the text up to the next pipe; for "a | b|c" it collects "a" and "b" and
		// leaves start at 6.
		while (length > start) {
			int index = currentValue.indexOf("|", start);
			if (index == -1)
				break;
			String token = currentValue.substring(start, index).trim();
			tokens.add(token);
			start = index + 1;
		}
		// With no pipe at all, the whole value, trimmed, is the only token.
		if (start == 0) {
			tokens.add(value.trim());
			return tokens;
		}
		// Text after the last pipe becomes the final token ("c" above); a trailing pipe, as in
		// "a|", leaves start equal to length, so no empty token is added.
		if (start < length) {
			String lastToken = currentValue.substring(start).trim();
			tokens.add(lastToken);
		}
		return tokens;
	}

	/**
	 * Сохранение информации о банках. Сначала удаляются старые записи, а потом добавляются новые
	 */
	public final int saveOffers(String cityCode, List<Offer> offers)
	{
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		try {
			db.beginTransaction();

			// Only this city's offers are removed, and their currency rows go with them through ON
			// DELETE CASCADE.
			String deleteSql = "DELETE FROM offers WHERE city_code=?";
			SQLiteStatement deleteStatement = db.compileStatement(deleteSql);
			deleteStatement.bindString(1, cityCode);
			deleteStatement.executeUpdateDelete();

			// Columns are filled from Offer fields by position, mirroring convertOffer.
			SQLiteStatement offersStatement = db.compileStatement("INSERT INTO offers (bank_name,street,house,phones,city_code,latitude,longitude,span_x,span_y,work_hours) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			SQLiteStatement curStatement = db.compileStatement("INSERT INTO currencies (valuta,buy,sell,metal,offer_id) VALUES (?, ?, ?, ?, ?)");

			// A null or empty list still commits, which leaves the city with no offers and a fresh
			// update time.
			if ((offers != null) && (offers.size() > 0)) {
				for (Offer offer : offers) {
					offersStatement.clearBindings();
					offersStatement.bindString(1, offer.bankName);
					offersStatement.bindString(2, offer.street);
					offersStatement.bindString(3, offer.house);
					// Phones are kept as one string joined with "|", which splitByPipe splits
					// back.
					offersStatement.bindString(4, StringUtils.join(offer.phones, "|"));
					offersStatement.bindString(5, cityCode);
					// Latitude takes mapY and longitude takes mapX.
					offersStatement.bindDouble(6, offer.mapY);
					offersStatement.bindDouble(7, offer.mapX);
					offersStatement.bindDouble(8, offer.spanX);
					offersStatement.bindDouble(9, offer.spanY);
					// convertOffer replaces a null work-hours value with an empty string, which
					// bindString accepts.
					offersStatement.bindString(10, offer.workHours);
					// The new row id ties each of this offer's currency rows to it through
					// offer_id.
					long offerId = offersStatement.executeInsert();

					for (CurrencyOffer currencyOffer : offer.currencyOffers.values()) {
						curStatement.clearBindings();
						curStatement.bindString(1, currencyOffer.code);
						// Rates are stored as BigDecimal text, which the get methods parse back.
						curStatement.bindString(2, currencyOffer.buyRate.toString());
						curStatement.bindString(3, currencyOffer.sellRate.toString());
						curStatement.bindLong(4, currencyOffer.isMetal ? 1L : 0L);
						curStatement.bindLong(5, offerId);
						curStatement.executeInsert();
					}
				}
			}
			// Once the transaction is marked successful, the endTransaction in finally commits
			// even if recording the update time below throws.
			db.setTransactionSuccessful();

			exchangeStorage.getSettings().setDate("offers_last_update", cityCode, DateTimeHelper.now());
		} finally {
			db.endTransaction();
		}
		// Returns how many offers were passed in, or 0 for null.
		return offers == null ? 0 : offers.size();
	}

	/**
	 * Сохранение всех значений валют
	 */
	public final int saveCurrencies(List<Currency> list)
	{
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		try {
			db.beginTransaction();
			String delSql = "DELETE FROM cbrf";
			// Every cbrf row is deleted, since the table holds one set with no city column.
			db.compileStatement(delSql).executeUpdateDelete();

			String insertSql = "INSERT INTO cbrf (valuta,count,name,cost,abs,relative,metal,ord) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
			SQLiteStatement statement = db.compileStatement(insertSql);

			if ((list != null) && (list.size() > 0)) {
				for (Currency item : list) {
					statement.clearBindings();
					statement.bindString(1, item.charCode);
					statement.bindLong(2, item.nominal);
					statement.bindString(3, item.name);
					statement.bindString(4, item.rate.toString());
					statement.bindString(5, item.absoluteChange.toString());
					statement.bindString(6, item.change.toString());
					statement.bindLong(7, item.favorite ? 1L : 0L);

					// ord is 101 for EUR, 102 for USD and 0 for any other code.
					int ord = 0;
					switch (item.charCode) {
						case "EUR":
							ord = 101;
							break;
						case "USD":
							ord = 102;
					}
					statement.bindLong(8, ord);
					statement.executeInsert();
				}
			}
			db.setTransactionSuccessful();
			// The cbrf update time is stored under an empty key because it belongs to no city.
			exchangeStorage.getSettings().setDate("cbrf_last_update", "", DateTimeHelper.now());
		} finally {
			db.endTransaction();
		}
		return list == null ? 0 : list.size();
	}

	/**
	 * Currencies and metals are both stored in currencyOffers keyed by code; metals are added
	 * last, so a metal sharing a currency's code replaces it.
	 */
	public static Offer convertOffer(final ru.weltelor.android.news.api.exchange.pojo.Offer apiOffer) {
		Offer offer = new Offer();
		offer.bankName = apiOffer.getBankName();
		offer.house = apiOffer.getHouse();
		offer.street = apiOffer.getStreet();
		offer.workHours = (apiOffer.getWorkHours() == null ? "" : apiOffer.getWorkHours());
		offer.mapY = apiOffer.getMapY();
		offer.mapX = apiOffer.getMapX();
		offer.spanX = apiOffer.getSpanX();
		offer.spanY = apiOffer.getSpanY();
		offer.phones = apiOffer.getPhones();
		for (ru.weltelor.android.news.api.exchange.pojo.Currency currency : apiOffer.getCurrencies()) {
			offer.currencyOffers.put(currency.getValuta(), convertCurrencyOffer(currency, false));
		}
		for (ru.weltelor.android.news.api.exchange.pojo.Currency metal : apiOffer.getMetals()) {
			offer.currencyOffers.put(metal.getValuta(), convertCurrencyOffer(metal, true));
		}
		return offer;
	}

	private static CurrencyOffer convertCurrencyOffer(final ru.weltelor.android.news.api.exchange.pojo.Currency currency, boolean isMetal) {
		return new CurrencyOffer(currency.getValuta(), currency.getBuy(), currency.getSell(), isMetal);
	}

	/**
	 * favorite always starts false here, and saveCurrencies stores that in the metal column.
	 */
	public static Currency convertCurrency(Exchange exchange)
	{
		Currency currency = new Currency();
		currency.name = exchange.getName();
		currency.charCode = exchange.getValuta();
		currency.rate = exchange.getCost();
		currency.absoluteChange = exchange.getAbs();
		currency.change = exchange.getRelative();
		currency.nominal = exchange.getCount();
		currency.favorite = false;
		return currency;
	}

	public final void setCityId(int cityId) {
		exchangeStorage.saveLastPage(cityId);
	}

	public final WeltelorCity getCurrentCity() {
		final ExchangeStorage.StateSettings settings = exchangeStorage.getSettings();
		WeltelorCity city;
		// With stored data of this version, a city stored in preferences takes precedence over the
		// default one.
		if (!exchangeStorage.isVersionCurrent()) {
			city = exchangeStorage.getCity();
		} else {
			SharedPreferences preferences = exchangeStorage.getPreferences();
			// Missing keys default to empty strings, which the check below treats as absent.
			String code = preferences.getString("statecitycode", "");
			String name = preferences.getString("statecityname", "");
			// a stored city is used only when both its code and name are present
			city = !code.equals("") && !name.equals("") ? new WeltelorCity(code, name) : exchangeStorage.getCity();
		}
		return city;
	}

	public final boolean checkAllUpdate(WeltelorCity city)
	{
		// True when ExchangeStorage considers the "all_last_update" time for this city code
		// expired; city must not be null.
		return exchangeStorage.getSettings().isExpired("all_last_update", city.code);
	}
}
