/*
 * Lets the user dial one of a list of phone numbers. With a single number, handlePhones opens the
 * dialer at once. With several, it shows an AlertDialog holding a RecyclerView of the numbers, and
 * tapping a row dials that number and dismisses the dialog. The builder, dialog and adapter are
 * created on the first multi-number call and reused afterwards, with only the adapter's items
 * replaced each time.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R

class PhoneController
internal constructor(private val context: Context) {

    // Stays null until handlePhones first receives two or more numbers; dialogBuilder and
    // listAdapter are created at the same moment.
    private var dialog: AlertDialog? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    private var listAdapter: PhoneListAdapter? = null

    fun handlePhones(phones: List<String>) {
        // An empty list does nothing: no dialer and no dialog.
        if (phones.isEmpty()) {
            return
        }

        if (phones.size == 1) {
            startIntentPhone(phones.get(0))
            return
        }

        if (dialogBuilder == null) {
            dialogBuilder = AlertDialog.Builder(context)
            listAdapter = PhoneListAdapter()

            val view = LayoutInflater.from(context).inflate(R.layout.exchange_phones_list, null)
            val list = view.findViewById<View>(R.id.list) as RecyclerView
            list.layoutManager = LinearLayoutManager(context)
            list.setAdapter(listAdapter)

            dialogBuilder!!.setView(view)
            dialogBuilder!!.setTitle(context.resources.getString(R.string.choose_number))

            dialog = dialogBuilder!!.create()
        }

        // Runs on every call, so a reused dialog always shows the numbers passed this time.
        listAdapter?.setItems(phones)

        dialog!!.show()
    }

    // ACTION_DIAL opens the dialer with the number filled in but does not place the call. If no
    // app handles the intent, a long toast is shown instead.
    private fun startIntentPhone(phone: String) {
        val uri = "tel:$phone"
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_call_app_not_found, Toast.LENGTH_LONG).show()
        }

    }

    internal inner class PhoneListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val phones = mutableListOf<String>()

        override fun getItemCount(): Int {
            return phones.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PhoneItemViewHolder(parent.inflate(R.layout.phone_item))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PhoneItemViewHolder).bind(phones[position])
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        fun setItems(phones: List<String>) {
            this.phones.clear()
            this.phones.addAll(phones)
            notifyDataSetChanged()
        }
    }

    internal inner class PhoneItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPhone: TextView

        init {
            tvPhone = itemView.findViewById<View>(R.id.phone) as TextView
        }

        fun bind(phone: String) {
            tvPhone.text = phone

            // The click listener captures this row's number. dialog is the outer controller's
            // field, which the holder can reach because it is an inner class.
            itemView.setOnClickListener({
                startIntentPhone(phone)
                dialog?.dismiss()
            })
        }
    }
}
