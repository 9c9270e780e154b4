/*
 * Holds a Chucker database reference and declares nothing else; any transaction access goes
 * through that property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.transaction

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

class TransactionStore constructor(
    val database: ChuckerDatabase,
) {
}
