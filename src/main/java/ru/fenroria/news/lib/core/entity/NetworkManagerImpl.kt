/*
 * Reports online only when the active network exists and declares internet capability; a missing
 * service, network or capabilities gives false. Declaring internet does not prove that a request
 * will succeed.
 */
package ru.fenroria.news.lib.core.entity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ru.fenroria.news.lib.core.interfaces.NetworkManager

class NetworkManagerImpl(private val context: Context) : NetworkManager {

    override fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
