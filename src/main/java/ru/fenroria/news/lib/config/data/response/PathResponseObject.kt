/*
 * Operations of one path, one field per HTTP method; an undeclared method stays null.
 */
package ru.fenroria.news.lib.config.data.response

class PathResponseObject(val get: PathInfoResponseObject?,
								  val post: PathInfoResponseObject?,
								  val put: PathInfoResponseObject?,
								  val patch: PathInfoResponseObject?,
								  val delete: PathInfoResponseObject?)
