/*
 * Gson model of the company response, where a custom adapter flattens the legal info into one
 * string.
 */
package ru.fenroria.news.lib.profile.data.provider.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class CompanyDataResponse internal constructor(

    @SerializedName("about_links")
    val aboutLinks: AboutLinks?,

    @SerializedName("legal_info")
    @JsonAdapter(LegalInfoAdapter::class)
    val legalInfo: String?
)
