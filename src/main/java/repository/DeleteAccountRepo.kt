package repository

/**
 * The delete-account screen's repository. Its view model calls nothing on it yet.
 */
interface DeleteAccountRepo
