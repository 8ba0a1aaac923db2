// Stand-in for Firebase Installations (stubs/firebase): gives this installation's id, made once
// and kept in the app's shared preferences, as the served API does, without a Firebase server.
package com.google.firebase.installations

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstallations private constructor(private val context: Context?) {

    val id: Task<String>
        get() {
            val prefs = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ?: return Tasks.forException(IllegalStateException("FirebaseApp is not initialized"))
            val id = prefs.getString(KEY_ID, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_ID, it).apply() }
            return Tasks.forResult(id)
        }

    companion object {
        private const val PREFS = "firebase_installations"
        private const val KEY_ID = "fid"

        /**
         * Never throws here; Firebase throws when FirebaseApp is uninitialized, whereas this stub
         * fails only the id task.
         */
        @JvmStatic
        fun getInstance(): FirebaseInstallations =
            FirebaseInstallations(FirebaseApp.initializedContext())
    }
}
