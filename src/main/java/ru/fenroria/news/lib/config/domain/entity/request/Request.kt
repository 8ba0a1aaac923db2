/*
 * Holds a concrete request: authority, path, query pairs, accept type, replaceable headers, body
 * map and multipart pairs.
 */
package ru.fenroria.news.lib.config.domain.entity.request

class Request(
    val authority: String,
    val path: String,
    val parameters: List<Pair<String, String>>,
    val accept: String,
    var header: Map<String, String> = emptyMap(),
    val body: Map<String, String> = emptyMap(),
    val multipart: List<Pair<String, String>> = emptyList()
) {

    /**
     * Only authority and path are checked; parameters, accept and header may be empty.
     */
    fun isValid(): Boolean {
        return authority.isNotEmpty() && path.isNotEmpty()
    }

    /**
     * Appends "?" and name=value pairs joined by "&", as given, after authority and path; for
     * example "a.ru", "/n" with (x,1),(y,2) gives a.ru/n?x=1&y=2.
     */
    override fun toString(): String {
        val builder = StringBuilder(authority)
            .append(path)
        if (parameters.isNotEmpty()) builder.append("?")
        for ((index, pair) in parameters.withIndex()) {
            builder.append(pair.first + "=" + pair.second)
            if (index < parameters.size - 1) {
                builder.append("&")
            }
        }
        return builder.toString()
    }

    companion object {

        fun empty(): Request {
            return Request("", "", emptyList(), "")
        }
    }

}
