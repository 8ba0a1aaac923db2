// Stand-in for Firebase Remote Config's defaults parser (stubs/firebase): reads an XML resource of
// <defaultsMap><entry><key>..</key><value>..</value></entry>..</defaultsMap> into a map.
package com.google.firebase.remoteconfig.internal

import android.content.Context
import org.xmlpull.v1.XmlPullParser

object DefaultsXmlParser {

    @JvmStatic
    fun getDefaultsFromXml(context: Context, resourceId: Int): Map<String, String> {
        val defaults = HashMap<String, String>()
        val parser = try {
            context.resources.getXml(resourceId)
        } catch (e: Exception) {
            return defaults
        }
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null && value != null) defaults[key!!] = value!!
                        key = null
                        value = null
                    }
                    tag = null
                }
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
            }
            // Errors from next propagate here; Remote Config's parser logs them and returns the
            // entries read so far.
            event = parser.next()
        }
        return defaults
    }
}
