/*
 * Names the screen blocks an analytics parameter can point to, with Default as one of the values.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class Block {
    StoriesBlock,
    PhotoDay,
    VideoDay,
    Top5,
    Auto,
    Netlenka,
    Themes,
    TopMenu,
    Showcase,
    BottomMenu,
    Notifications,
    Default
}
