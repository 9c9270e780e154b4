package app.transaction

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

/**
 * It holds only the database and declares no operations of its own.
 */
class TransactionStore constructor(
    val database: ChuckerDatabase,
) {
}
