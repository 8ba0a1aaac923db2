/*
 * Plain holder that bundles a list of Currency values with a calendar date; the constructor stores
 * both references as given.
 */
package ru.weltelor.android.news.app.exchange;

import java.util.GregorianCalendar;
import java.util.List;

import ru.weltelor.android.news.domain.exchange.Currency;

public class CompositeCurrency
{
	public List<Currency> currencies;
	public GregorianCalendar date;
	
	public CompositeCurrency(List<Currency> currencies, GregorianCalendar date)
	{
		this.currencies = currencies;
		this.date = date;
	}
}
