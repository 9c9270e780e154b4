package network

import bh.b_2
import bh.c0_2
import bh.d_2
import dg.p_2
import dg.q_2
import retrofit2.HttpException

class ApiCallback(
    continuation: q_2<Any>
) : d_2<Any> {
    @JvmField
    val continuation: p_2<Any> = continuation

    override fun a(call: b_2<Any>, t: Throwable) {
        continuation.g(t)
    }

    override fun b(call: b_2<Any>, response: c0_2<Any>) {
        if (response.a.e()) {
            // A null body here throws NullPointerException instead of being passed to h.
            continuation.h(response.b ?: throw NullPointerException())
        } else {
            // Any other outcome reaches g as an HttpException wrapping the response.
            continuation.g(HttpException(response))
        }
    }
}
