/*
 * Turns a regex match into a ResolvedLink in two steps. First, createResolvedLink collects one
 * value per parameter of the RegexItem into a map keyed by group name. Then the constant's create
 * builds its link from that map. from() picks the constant by exact, case-sensitive name, so null
 * or "details" gives null.
 */
package ru.fenroria.news.lib.config.domain.entity.url

import java.util.regex.Matcher
import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DigestResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.ListResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink

/**
 * How a link matched by a config regex becomes a typed link. The config's `urls[].id` names the
 * strategy (the constant's name, also how it is stored). The values are read per the item's
 * parameters, keyed by their names: regionId, recordId, rubricName, themeId, themeAlias, tag,
 * format.
 */
enum class ResolvingStrategy {

    DETAILS {
        // Returns null without recordId, while regionId may be null. A match with recordId "123"
        // and an empty regionId group gives DetailsResolvedLink(null, "123").
        override fun create(values: Map<String, String?>): ResolvedLink? =
            values["recordId"]?.let { DetailsResolvedLink(values["regionId"], it) }
    },

    DETAILS_BY_OLD_ID {
        override fun create(values: Map<String, String?>): ResolvedLink? =
            values["recordId"]?.let { DetailsByOldIdResolvedLink(values["regionId"], it) }
    },

    DIGEST {
        // Always builds a link, even when both values are null.
        override fun create(values: Map<String, String?>): ResolvedLink? =
            DigestResolvedLink(values["regionId"], values["rubricName"])
    },

    LIST {
        // Always builds a link; every filter the match lacks stays null.
        override fun create(values: Map<String, String?>): ResolvedLink? =
            ListResolvedLink(
                regionId = values["regionId"],
                themeId = values["themeId"],
                themeAliasName = values["themeAlias"],
                rubricName = values["rubricName"],
                tagName = values["tag"],
                formatName = values["format"]
            )
    };

    protected abstract fun create(values: Map<String, String?>): ResolvedLink?

    /**
     * A fixed value comes from the config, a map parameter translates its group's text (text the
     * map lacks is kept as is), a plain parameter is its group's text.
     */
    fun createResolvedLink(matcher: Matcher, regexItem: RegexItem): ResolvedLink? {
        val values = HashMap<String, String?>()
        regexItem.parameters.forEach {
            // Values are keyed by group name, so a later parameter with the same name overwrites
            // an earlier one. A map parameter with map {"x" to "7"} turns "x" into "7" and leaves
            // "y" as "y".
            values[it.groupName] = when (it) {
                is RegexValueParameter -> it.value
                is RegexMapParameter -> group(matcher, it.groupName)?.let { text -> it.map[text] ?: text }
                else -> group(matcher, it.groupName)
            }
        }
        return create(values)
    }

    private fun group(matcher: Matcher, name: String): String? = try {
        // Empty group text counts as absent. A group name the pattern lacks, or a matcher that has
        // not matched, throws, and that is read as null too.
        matcher.group(name)?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    companion object {
        fun from(id: String?): ResolvingStrategy? = values().firstOrNull { it.name == id }
    }
}
