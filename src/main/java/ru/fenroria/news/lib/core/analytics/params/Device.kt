/*
 * Gives the device form factor, Phone or Pad, for analytics parameters.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class Device {
    Phone,
    Pad
}
