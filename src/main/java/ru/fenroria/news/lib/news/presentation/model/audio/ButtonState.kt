/*
 * Pairs each playback button state with the drawable it shows.
 */
package ru.fenroria.news.lib.news.presentation.model.audio

import ru.fenroria.news.lib.news.R

enum class ButtonState(val buttonRes: Int) {
    PLAY(R.drawable.ic_play),
    PAUSE(R.drawable.ic_pause)
}
