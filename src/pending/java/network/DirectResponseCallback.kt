package network

import bh.b_2
import bh.c0_2
import bh.d_2
import dg.p_2
import dg.q_2

class DirectResponseCallback(
    continuation: q_2<Any>
) : d_2<Any> {
    @JvmField
    val continuation: p_2<Any> = continuation

    override fun a(call: b_2<Any>, t: Throwable) {
        continuation.g(t)
    }

    override fun b(call: b_2<Any>, response: c0_2<Any>) {
        // The whole response goes to h, whatever its status; only a reports through g.
        continuation.h(response)
    }
}
