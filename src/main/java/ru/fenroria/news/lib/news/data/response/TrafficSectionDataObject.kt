/*
 * Traffic section data (hint, icon, level and link strings) that can be handled as a Section.
 */
package ru.fenroria.news.lib.news.data.response

class TrafficSectionDataObject(
        val hint: String?,
        val icon: String?,
        val level: String?,
        val link: String?
) : Section
