/*
 * Wrapper for the possibly absent list of about-section entries.
 */
package ru.fenroria.news.lib.profile.data.provider.response

class AboutLinks internal constructor(val data: List<AboutItem>?)
