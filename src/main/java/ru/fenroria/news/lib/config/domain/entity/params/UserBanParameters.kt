/*
 * Read-only holder of auth value, region and target profile for a ban.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class UserBanParameters(val xAppAuth: String, val regionId: String, val profileId: String)
