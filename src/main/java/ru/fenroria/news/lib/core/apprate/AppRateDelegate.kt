/*
 * Adapter delegate that shows the rate widget for AppRateItem rows. Its view holder acts as the
 * controller's ViewCallback. Binding hands the holder to the controller, which renders the current
 * state by setting visibility and texts, and button clicks go back to the controller. Every holder
 * this delegate creates shares the one controller passed in.
 */
package ru.fenroria.news.lib.core.apprate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.R
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible

class AppRateDelegate(
    private val appRateController: AppRateController
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AppRateViewHolder(
            parent.inflate(R.layout.view_app_rate),
            appRateController
        )
    }

    /**
     * Matches by type only, since AppRateItem carries no data.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AppRateItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Items and payloads are unused; every bind fully re-renders from the controller's state.
        holder as AppRateViewHolder
        holder.bind()
    }

    private class AppRateViewHolder(
        itemView: View,
        private val appRateController: AppRateController
    ) : RecyclerView.ViewHolder(itemView), Recycleable,
        AppRateController.ViewCallback {

        private val context: Context = itemView.context

        private val negativeButton: MaterialButton = itemView.findViewById(R.id.negativeButton)
        private val positiveButton: Button = itemView.findViewById(R.id.positiveButton)
        private val questionView: TextView = itemView.findViewById(R.id.question)
        private val bottomDivider: View = itemView.findViewById(R.id.bottomDivider)

        private fun onPositiveClicked(view: View) {
            appRateController.onPositiveButtonClicked()
        }

        private fun onNegativeClicked(view: View) {
            appRateController.onNegativeButtonClicked()
        }

        /**
         * onBind renders at once, before the click listeners are set; the listeners are set again
         * on each bind because holders are reused.
         */
        fun bind() {
            appRateController.onBind(this)

            positiveButton.setOnClickListener(::onPositiveClicked)
            negativeButton.setOnClickListener(::onNegativeClicked)
        }

        /**
         * Detaches from the controller so that its renders stop reaching this holder's views.
         */
        override fun onRecycled() {
            appRateController.onRecycled()
        }

        /**
         * Shows or hides the question and both buttons together; the screen methods set their
         * texts.
         */
        override fun showAppRate(isVisible: Boolean) {
            negativeButton.visible(isVisible)
            positiveButton.visible(isVisible)
            questionView.visible(isVisible)
        }

        override fun showInitScreen() {
            // Requires the application to be a CoreApp; otherwise the cast throws.
            val appName = (context.applicationContext as CoreApp).appName
            questionView.text = context.getString(R.string.do_you_like_the_app, appName)
            positiveButton.text = context.getString(R.string.yes)
            negativeButton.text = context.getString(R.string.no)
        }

        override fun showRateScreen() {
            questionView.text = context.getString(R.string.rate_the_app)
            positiveButton.text = context.getString(R.string.agree)
            negativeButton.text = context.getString(R.string.dont_want)
        }

        override fun showReportScreen() {
            questionView.text = context.getString(R.string.whats_wrong)
            positiveButton.text = context.getString(R.string.ill_report)
            negativeButton.text = context.getString(R.string.wont_say)
        }
    }

}
