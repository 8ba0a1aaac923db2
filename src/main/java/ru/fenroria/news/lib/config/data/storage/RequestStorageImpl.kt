/*
 * Holds request templates in memory only, in a ConcurrentHashMap that each store call replaces
 * whole.
 */
package ru.fenroria.news.lib.config.data.storage

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import ru.fenroria.news.lib.config.domain.entity.request.RequestTemplate
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class RequestStorageImpl : RequestStorage {

    var requestMap: ConcurrentMap<RequestType, RequestTemplate>? = null

    /**
     * Each call swaps in a fresh copy of map, so templates from an earlier call are dropped. It
     * always returns true.
     */
    override fun storeRequestTemplateData(map: Map<RequestType, RequestTemplate>): Boolean {
        requestMap = ConcurrentHashMap()
        requestMap?.putAll(map)
        return true
    }

    /**
     * Returns null before the first store and for a type that is missing from the stored map.
     */
    override fun getRequestTemplate(requestType: RequestType): RequestTemplate? {
        if(requestMap != null){
            if(requestMap!!.containsKey(requestType)){
                return requestMap!![requestType]
            }
        }
        return null
    }
}
