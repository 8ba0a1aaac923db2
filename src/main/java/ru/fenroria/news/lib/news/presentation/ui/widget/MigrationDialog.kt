/*
 * Dialog that sends the user to one of two other apps, chosen by a region id passed in at
 * creation. onCreateView reads the region and picks the image, title and package name. The button
 * resets a stored preference flag and then opens the link for that package. The toolbar's close
 * icon dismisses the dialog. Create it through newInstance so the region travels in the fragment
 * arguments.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.fenroria.news.lib.core.utils.openAppLink
import ru.fenroria.news.lib.news.R

class MigrationDialog : DialogFragment() {

    companion object {

        private const val EXTRA_REGION = "extra_region"

        /**
         * Keeping the region in arguments, not in a field, lets it survive when the framework
         * recreates the fragment.
         */
        fun newInstance(regionId: Int): MigrationDialog {
            val bundle = bundleOf(EXTRA_REGION to regionId)
            val dialog = MigrationDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun initToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.dialogToolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_migration)
        toolbar.setNavigationOnClickListener { dismiss() }
    }

    private fun onLinkSelected(packageName: String) {
        // Writes false under "key_is_update_shown" in a private preferences file before leaving
        // for the other app. context!! throws if the fragment is detached.
        context!!.getSharedPreferences(
            "ru.fenroria.news.preference",
            Context.MODE_PRIVATE
        ).edit().putBoolean("key_is_update_shown", false).apply()
        openAppLink(context!!, packageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title. A theme of 0 keeps the default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceSate: Bundle?): View?  {
        val view = inflater.inflate(R.layout.dialog_migration, container, false)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val title = view.findViewById<TextView>(R.id.appTitle)
        val migrationButton = view.findViewById<Button>(R.id.migrationButton)
        // A missing key gives 0. The value is null only when there are no arguments at all.
        val appRegion = arguments?.getInt(EXTRA_REGION, 0)

        val apkImage: Drawable?
        val apkTitle: String

        // Only 24 picks the first image, title and package. Every other value, including 0 and
        // null, uses the second.
        if (appRegion != null && appRegion == 24) {
            apkImage = ContextCompat.getDrawable(context!!, R.drawable.ic_ngs24)
            apkTitle = getString(R.string.ngs24)
            migrationButton.setOnClickListener { onLinkSelected("ru.fenroria.news.ngs24") }
        } else {
            apkImage = ContextCompat.getDrawable(context!!, R.drawable.ic_ngs55)
            apkTitle = getString(R.string.ngs55)
            migrationButton.setOnClickListener { onLinkSelected("ru.fenroria.news.ngs55") }
        }

        imageView.setImageDrawable(apkImage)
        title.text = apkTitle
        initToolbar(view)
        return view
    }
}
