/*
 * ViewPager adapter that builds one page per Currency from list_currency_page and binds it through
 * CurrencyViewHolder; setting currencies redraws the pager.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.presentation.ui.CurrencyViewHolder

/**
 * One page per central-bank rate in the Exchange tab's header.
 */
class CurrencyPagerAdapter : PagerAdapter() {

    var currencies: List<Currency> = emptyList()
        set(value) {
            field = value
            // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
            // rebuild every page.
            notifyDataSetChanged()
        }

    override fun getCount(): Int = currencies.size

    /**
     * The page view itself is the key object that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached and added by hand, because the page must be in container before
        // instantiateItem returns.
        val page = LayoutInflater.from(container.context)
            .inflate(R.layout.list_currency_page, container, false) as ViewGroup
        CurrencyViewHolder(page).bind(currencies[position])
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt on every data change, so rates refreshed in place are shown.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
