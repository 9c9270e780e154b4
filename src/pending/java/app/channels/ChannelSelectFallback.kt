/*
 * Implements b2_2 so that b throws NullPointerException for any segment and index.
 */
package app.channels

import dg.b2_2
import ig.u_2

class ChannelSelectFallback<E> : b2_2 {
    override fun b(segment: u_2<*>, index: Int) {
        throw NullPointerException()
    }
}
