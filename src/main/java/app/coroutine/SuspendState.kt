@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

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

    /**
     * A resumption: the value it brings becomes the saved value and the result of this step.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedValue = result.getOrThrow()
        return savedValue
    }
}
