/*
 * Lists the subscription operations: setup, teardown, starting a purchase from a FragmentActivity,
 * routing activity results and saving state.
 */
package ru.fenroria.news.lib.core.billing

import android.content.Intent

import androidx.fragment.app.FragmentActivity

interface Billing {

	fun onDestroy()
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
	fun subscribe(context: FragmentActivity, skuRemoveAdsMonthly: String)
	fun initBilling()
	fun saveBilling()
	fun setSubscription(isSubscription: Boolean)
	fun getInfoTest(): String
}
