/*
 * Declares the top-level constant holding the video service API key.
 */
package ru.fenroria.news.lib.core.di

const val VIDEO_KEY = "YOUR_VIDEO_API_KEY"
