/*
 * Shows a CurrenciesContainer row as a swipeable pager of currencies with a circle page indicator,
 * and keeps the pager's page in step with ExchangeStateController in both directions. On bind, the
 * holder gives the currencies to its pager adapter. It then moves to the controller's stored
 * position with page callbacks muted, reattaches its page listener and registers itself as the
 * controller's position listener. Swipes by the user go out through ExchangeListListener. Position
 * changes pushed by the controller are applied to the pager without being reported back.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.ViewPagerFixed
import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeListListener
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.CurrencyPagerAdapter

class ExchangeHeaderDelegate(private val exchangeListListener: ExchangeListListener,
                             private val exchangeStateController: ExchangeStateController) :
        AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_exchange_header))
    }

    /**
     * Claims any position whose item is a CurrenciesContainer, so this row is not tied to a fixed
     * index in the mixed list.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CurrenciesContainer
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(items[position] as CurrenciesContainer)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Recycleable {

        val pager: ViewPagerFixed
        private val pageIndicator: CirclePageIndicator
        private val adapter: CurrencyPagerAdapter

        // Suppresses page-change callbacks while the page is set programmatically
        var listenerEnabled = true

        init {
            pager = itemView.findViewById(R.id.currenciesPager) as ViewPagerFixed
            pageIndicator = itemView.findViewById(R.id.circlePageIndicator) as CirclePageIndicator

            adapter = CurrencyPagerAdapter()
            pager.adapter = adapter

            pageIndicator.setViewPager(pager)
            // With an offscreen page limit of 1, the pager keeps one page on each side of the
            // current page alive.
            pager.offscreenPageLimit = 1
        }

        private val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The currency is read from the pager's adapter at the selected index, so the adapter
            // must already hold the currencies when a page is selected.
            override fun onPageSelected(position: Int) {
                if (listenerEnabled)
                    exchangeListListener.onSelectedCurrencyChange(position, (pager.adapter as CurrencyPagerAdapter).currencies[position])
            }
        }

        fun bind(currencies: CurrenciesContainer) {
            adapter.currencies = currencies.currencies
            // Muting around the currentItem change keeps the restored position from being reported
            // as a user selection: with a stored position of 2, the pager moves to page 2 and
            // onPageSelected sends nothing.
            listenerEnabled = false
            pager.currentItem = exchangeStateController.currentPosition
            listenerEnabled = true
            // Removing before adding keeps repeated binds of the same holder from stacking the
            // listener, which would report each swipe more than once.
            pager.removeOnPageChangeListener(pageChangeListener)
            pager.addOnPageChangeListener(pageChangeListener)
            // Assigning this property makes the latest bound holder the target of positions pushed
            // by the controller, and the same mute-set-unmute pattern stops them from echoing back
            // to ExchangeListListener.
            exchangeStateController.currentPositionListener = object : ExchangeStateController.CurrentPositionListener {
                override fun onCurrentPositionChanged(position: Int) {
                    listenerEnabled = false
                    pager.currentItem = position
                    listenerEnabled = true
                }
            }
            // The layout request is posted to run after the new adapter data and page selection
            // are in place.
            itemView.post { itemView.requestLayout() }
        }

        /**
         * Detaching the page listener stops a recycled holder from reporting swipes for a row it
         * no longer shows.
         */
        override fun onRecycled() {
            pager.removeOnPageChangeListener(pageChangeListener)
        }
    }
}
