/*
 * Lists the HTTP methods a request template can declare as its type.
 */
package ru.fenroria.news.lib.config.domain.entity.request

enum class HttpRequestType {
    GET, POST, PUT, PATCH, DELETE
}
