/*
 * Text and status string read from the ecological_situation key of a current reading.
 */
package ru.fenroria.news.lib.weather.data.response

class EcologicalSituationResponseObject {
    var text: String = ""
    var status: String = ""
}
