/*
 * Dagger component for the comments feature, held under CommentsScope. Its bindings come from
 * CommentsModule and from a CommentsDependencies instance supplied at build time. Other modules
 * use it for the CommentsApi accessors, and three fragments use it to have their fields injected.
 */
package ru.fenroria.news.lib.comments.di

import dagger.Component
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment
import ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent

@CommentsScope
@Component(modules = [CommentsModule::class], dependencies = [CommentsDependencies::class])
interface CommentsComponent : CommentsApi, FeatureApplicationComponent {

    /**
     * Member-injection entry points: a fragment's injected fields stay unset until it passes
     * itself to the matching overload.
     */
    fun inject(fragment: AnswerCommentFragment)
    fun inject(fragment: CommentComplainFragment)
    fun inject(fragment: CommentRulesFragment)

    companion object {
        // Builds a new component graph on every call, so scoped objects are shared only by callers
        // that reuse the same returned instance.
        fun create(commentsDependencies: CommentsDependencies): CommentsComponent = DaggerCommentsComponent
                .builder()
                .commentsDependencies(commentsDependencies)
                .build()
    }

}
