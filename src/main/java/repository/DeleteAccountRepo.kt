package repository

import com.ixronia.base.data.Status

/**
 * The delete-account screen's repository; the delete-account dialog sends its request through it.
 */
interface DeleteAccountRepo {
    suspend fun deleteAccount(): Status<Any>
}
