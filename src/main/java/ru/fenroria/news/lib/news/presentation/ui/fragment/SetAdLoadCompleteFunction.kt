/*
 * Exposes setAdLoadComplete of a DigestFragment as a zero-argument function. invoke casts the
 * receiver to DigestFragment and calls it, so any other receiver throws ClassCastException.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetAdLoadCompleteFunction (receiver: Any?) : FunctionReferenceImpl(0, receiver, DigestFragment::class.java, "setAdLoadComplete", "setAdLoadComplete()V", 0), Function0<Any?> {

    override fun invoke() {
        setAdLoadComplete()
    }

    fun setAdLoadComplete() {
        (receiver as DigestFragment).setAdLoadComplete()
    }
}
