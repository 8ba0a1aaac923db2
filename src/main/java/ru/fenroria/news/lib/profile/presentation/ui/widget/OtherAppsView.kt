/*
 * Builds a preference row that lists other apps, one entry for each item of otherAppsList, inside
 * the bound item view. Rows are inflated from view_app_link on the first bind only. A click opens
 * the link either through an ACTION_VIEW intent or through openAppLink, chosen by isMetricLink,
 * and then logs a GoToAppEvent with the row's title string.
 */
package ru.fenroria.news.lib.profile.presentation.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import ru.fenroria.news.lib.core.analytics.event.GoToAppEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.utils.openAppLink
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.otherAppsList
import ru.fenroria.news.lib.profile.presentation.model.AppLink

class OtherAppsView : Preference {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        widgetLayoutResource = R.layout.view_other_app
    }

    private fun logAppLink(appName: String){
        logCustomEvent(GoToAppEvent(appName))
    }

    private fun openMetricLink(item: AppLink) {
        // packageId is parsed as a URI and viewed with ACTION_VIEW, so for metric links it must
        // hold a full URI rather than a package name.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.packageId))
        context.startActivity(intent)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.itemView as ViewGroup).apply {
            // Item views are recycled and bound again, and this child check keeps the rows from
            // being added a second time on each bind. The list is therefore built once per item
            // view.
            if (childCount > 0) {
                return
            } else {
                val inflater = LayoutInflater.from(this@OtherAppsView.context)
                otherAppsList.forEach { item ->
                    with(inflater.inflate(R.layout.view_app_link, null, false)) {

                        findViewById<ImageView>(R.id.linkIcon).setImageDrawable(
                            ContextCompat.getDrawable(
                                this@OtherAppsView.context,
                                item.iconId
                            )
                        )
                        findViewById<TextView>(R.id.linkTitle).setText(item.titleId)
                        setOnClickListener {
                            if(item.isMetricLink()){
                                openMetricLink(item)
                            }else{
                                openAppLink(
                                    context = this@OtherAppsView.context,
                                    packageId = item.packageId
                                )
                            }
                            // This is logged after either branch and uses the resolved title text
                            // rather than the resource id.
                            logAppLink(this@OtherAppsView.context.resources.getString(item.titleId))
                        }
                        this@apply.addView(this)
                    }

                }
            }
        }
    }
}
