/*
 * Bundles digest type, rubric name, forced-update flag and mock type into one object.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

import ru.fenroria.news.lib.news.domain.entities.MockType

class DigestParams(val digestType: DigestType, val rubricName: String, val isForcedUpdate: Boolean, val mockType: MockType)
