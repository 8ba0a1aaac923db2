/*
 * Root Gson model of the configuration document, with its "x-custom" section read into regionData.
 */
package ru.fenroria.news.lib.config.data.response

import com.google.gson.annotations.SerializedName

class ConfigurationResponse(val servers: List<ServerResponseObject>?,
									 val paths: Map<String, PathResponseObject>?,
									 @SerializedName("x-custom")
									 val regionData: RegionDataResponseObject?)
