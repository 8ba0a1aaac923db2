/*
 * One about-section entry from the response, with an optional link and title.
 */
package ru.fenroria.news.lib.profile.data.provider.response

class AboutItem internal constructor(val link: String?, val title: String?)
