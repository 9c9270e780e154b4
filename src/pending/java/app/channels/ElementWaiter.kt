/*
 * Wraps a b2_2 waiter and renders it as WaiterEB text.
 */
package app.channels

import dg.b2_2

class ElementWaiter(val waiter: b2_2) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
