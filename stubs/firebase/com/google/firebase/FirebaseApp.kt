// Stand-in for Firebase's FirebaseApp (stubs/firebase): the app only calls initializeApp on start.
// No Firebase project is configured here, so there is nothing to connect to.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        /**
         * Never null here, unlike Firebase, which returns null without options.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }

        internal fun initializedContext(): Context? = instance?.applicationContext
    }
}
