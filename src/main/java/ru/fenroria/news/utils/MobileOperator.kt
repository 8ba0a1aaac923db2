package ru.fenroria.news.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The name of the mobile network the device is on, empty when there is none.
 */
fun mobileOperator(context: Context): String =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
        ?.networkOperatorName.orEmpty()
