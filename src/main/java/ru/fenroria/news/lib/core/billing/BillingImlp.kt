/*
 * Implements Billing with bodies that return at once. The Unit methods do nothing, and the two
 * methods that return values give fixed results.
 */
package ru.fenroria.news.lib.core.billing

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import ru.fenroria.news.lib.core.AppConfigContainer

class BillingImlp(private val context: Context,
	private val configContainer: AppConfigContainer,
				  private val sharedPreferences: SharedPreferences): Billing {

    override fun setSubscription(isSubscription: Boolean) {

    }

    override fun onDestroy() {

    }

    override fun initBilling() {

    }

    override fun subscribe(context: FragmentActivity, skuRemoveAdsMonthly: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Reports false for every request, whatever the code, result or data.
        return false
    }

    override fun saveBilling() {

    }

    override fun getInfoTest(): String {
        return ""
    }

    /**
     * The identifier strings are compile-time constants on the class, so callers can use them
     * without an instance.
     */
    companion object {
        const val SKU_REMOVE_ADS_MONTHLY = "remove_ads_monthly_49"
        const val SKU_REMOVE_ADS_YEARLY = "remove_ads_yearly"
        const val SUBSCRIPTION = "subscription"
    }

}
