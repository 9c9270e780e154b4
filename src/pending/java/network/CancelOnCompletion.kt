package network

import bh.b_2
import bh.u_2
import dg.p_2
import dg.q_2

class CancelOnCompletion(
    deferred: q_2<Any>,
    call: u_2<Any>
) : (Throwable?) -> Unit {
    @JvmField
    val deferred: p_2<Any> = deferred
    @JvmField
    val call: b_2<Any> = call

    /**
     * Cancels call only when deferred is already cancelled; the throwable is ignored.
     */
    override fun invoke(p1: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
    }
