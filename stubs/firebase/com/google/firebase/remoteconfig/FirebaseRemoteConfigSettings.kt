// Stand-in for Firebase Remote Config's settings (stubs/firebase): holds the fetch interval the app
// sets; the stand-in config never fetches.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        private var minimumFetchInterval = 12 * 60 * 60L

        /**
         * Negative values are kept here; Remote Config throws IllegalArgumentException.
         */
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            minimumFetchInterval = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchInterval)
    }
}
