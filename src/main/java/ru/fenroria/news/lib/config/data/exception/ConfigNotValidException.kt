package ru.fenroria.news.lib.config.data.exception

/**
 * The downloaded main config lacks one of its required sections (servers, paths, default cities,
 * link regexes).
 */
class ConfigNotValidException : Exception("Main config is not valid")
