@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that holds the state of a suspend function between resumptions.
class SuspendState(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Bare fields without accessors, so resume code can read and write them directly.
     */
    @JvmField
    var stateIndex: Int = 0
    @JvmField
    var savedValue: Any? = null
    @JvmField
    var savedReceiver: Any? = null
}
