/*
 * Builds the plain-text report attached to support feedback. getDeviceInfo maps its flags to
 * Russian labels, reads Build fields, the operator name and stored preference values, and fills
 * them into a multi-line template. getNewsSign builds a shorter sign-off with only an app name.
 * network reads the operator name and falls back to an empty string on any failure.
 */
package ru.fenroria.news.lib.support.presentation.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.support.presentation.model.FormData

// Builds the device, app and push report that is attached to a feedback message.
fun getDeviceInfo(data: FormData, largeScreen: Boolean, isLandscape: Boolean,
                  appName: String,
                  isUserAuthorized: Boolean,
                  preferencesFacade: PreferencesFacade,
                  isPush : Boolean,
                  context: Context?): String {
    // For example, largeScreen true and isLandscape false give "планшет" and "портретная".
    val formName = if (largeScreen) FORM_TABLET else FORM_PHONE
    val orientation: String = if (isLandscape) LAND else PORT
    val mail = data.contact
    val text = data.message

    val manufacturer = Build.BRAND
    val device = Build.DEVICE
    val model = Build.MODEL
    val version = Build.VERSION.RELEASE
    val operatorName = network(context)
    val authName = if (isUserAuthorized) "да" else "нет"
    val currentRegion = preferencesFacade.currentRegionId
    val isPushEnabledName: String
    isPushEnabledName = if (isPush) {
        "Authorized"
    } else {
        "Not determined"
    }
    // The subscription line stays empty when the stored user id is empty. Otherwise it shows the
    // id and push token, and the id getter is called twice.
    val subscribe = if (preferencesFacade.getUserIdOneSignal().isNotEmpty()) {
        "Subscribe(userID = \"${preferencesFacade.getUserIdOneSignal()}\", pushToken = \"${preferencesFacade.getPushTokenOneSignal()}\""
    } else {
        ""
    }


    // The raw string keeps its leading blank lines, line breaks and trailing spaces exactly as
    // written, so the report's layout is this text.
    return """

Email: $mail
Проект: $appName
Вопрос $text

Отправлено из мобильного приложения Nuevo v.3.25.16 (3251667) 

Устройство:
$formName
$manufacturer  $device  $model,
Ориентация экрана: $orientation,
Android $version
Оператор: $operatorName

Пользователь авторизован: $authName
регион:$currentRegion

Push-оповещения
разрешение: $isPushEnabledName
подписка:$subscribe
теги: ${preferencesFacade.pushTag}
внешний идентификатор: ${preferencesFacade.getProfileId()}"""
}

/**
 * These labels are public top-level constants, so other files can read them too.
 */
const val FORM_TABLET = "планшет"
const val FORM_PHONE = "телефон"
const val LAND = "ландшафтная"
const val PORT = "портретная"

/**
 * The given appName follows the word "Регион" on the last line of the sign-off.
 */
fun getNewsSign(appName: String): String{
    return  """

Отправлено из мобильного приложения Nuevo v.3.25.16 (3251667) 
 Регион $appName"""

}

// Returns the mobile network operator name, or an empty string if it can't be read.
fun network(context: Context?) : String{
    // This empty default is returned when context is null.
    var operatorName = ""
    try {
        if (context != null)
        {
            // If there is no telephony service, the cast throws and the catch leaves the name empty.
            operatorName = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
            if (operatorName == null)
                operatorName = ""
        }
    } catch (ignore: Exception) {
    }
    return operatorName
}
