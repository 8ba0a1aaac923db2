/*
 * Digest kinds by phone or tablet orientation, with an UNKNOWN fallback.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

enum class DigestType {
    PHONE, TABLET_PORT, TABLET_LAND, UNKNOWN
}
