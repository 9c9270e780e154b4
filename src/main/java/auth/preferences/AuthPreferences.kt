/*
 * Keeps the signed-in user and chosen profile in an encrypted SharedPreferences store and reads
 * them back. saveUser and saveProfile write each field with its own apply and mirror the same data
 * into UserRepository's store. getUser rebuilds a User from the token, the status flags and the
 * bundle and payment held as JSON. clearUserData removes the session keys and deletes the category
 * table on a background coroutine. The companion's key strings join writers to readers, so
 * renaming one leaves values already on disk unread.
 */
package auth.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixronia.vod.data.model.LastPayment
import com.ixronia.vod.data.model.PaymentMethod
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.SubscriptionBundle
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.payment.PaymentDeserializer
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.ui.base.BaseApplication
import app.locale.EncryptedPrefs
import app.text.StringTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AuthPreferences(context: Context) {
    val prefs: SharedPreferences

    init {
        // Every read and write in this class goes through this single store.
        prefs = EncryptedPrefs.getPrefs(context)
    }

    /**
     * Writes the profile id and kids flag, then gives the same profile to UserRepository so both
     * stores hold the same choice.
     */
    fun saveProfile(profile: Profile) {
        prefs.edit().putString(PROFILE_ID_KEY, profile.id).apply()
        prefs.edit().putBoolean(PROFILE_IS_KIDS_KEY, profile.isKidProfile).apply()
        // The older client and screens read the chosen profile from UserRepository's store.
        UserRepository.getInstance().saveProfile(profile)
    }

    fun saveUser(user: User) {
        Log.e("alexPref", prefs.toString())
        // TextUtils.isEmpty covers null too, so a user with no token leaves any stored token, and
        // with it isLoggedIn, untouched.
        if (!TextUtils.isEmpty(user.accessToken))
            prefs.edit().putString(USER_TOKEN_KEY, user.accessToken).apply()
        prefs.edit().putBoolean(IS_ACTIVE_USER_KEY, user.isActiveUser).apply()
        prefs.edit().putBoolean(IS_PENDING_USER_KEY, user.isPendingUser).apply()
        prefs.edit().putString(USER_EMAIL_KEY, user.email).apply()
        // Written alongside the current email but not removed by clearUserData, so it survives
        // sign-out.
        prefs.edit().putString(LAST_USER_EMAIL, user.email).apply()
        prefs.edit().putString(USER_PHONE_KEY, user.phoneNumber).apply()
        prefs.edit().putString(USER_FIRST_NAME_KEY, user.firstName).apply()
        prefs.edit().putString(USER_LAST_NAME_KEY, user.lastName).apply()
        prefs.edit().putString(USER_ID, user.id).apply()
        // Gson writes a null value as the text "null", which is not empty, so in getUser it parses
        // back to null rather than being skipped.
        prefs.edit().putString(USER_BUNDLE_KEY, Gson().toJson(user.bundle)).apply()
        prefs.edit().putString(USER_RENEWAL_BUNDLE_KEY, Gson().toJson(user.renewalBundle)).apply()
        prefs.edit().putString(USER_LAST_PAYMENT_KEY, Gson().toJson(user.lastPayment)).apply()
        prefs.edit().putString(USER_CURRENT_PAYMENT_KEY, user.currentPayment).apply()
        // Profile limits change only when a bundle is present; without one, the previous limits
        // stay.
        user.bundle?.let {
            prefs.edit().putInt(MAXIMUM_ADULT_PROFILES, it.maximumAdultProfiles).apply()
            prefs.edit().putInt(MAXIMUM_KID_PROFILES, it.maximumKidProfiles).apply()
        }
        prefs.edit().putBoolean(IS_FAMILY_USER_KEY, user.isFamilyUser).apply()
        // A missing showUserEmail is stored as true.
        prefs.edit().putBoolean(SHOW_USER_EMAIL, user.showUserEmail ?: true).apply()
        // The older client and screens read the same user from UserRepository's store; its User
        // compares the status with hidden strings of its own.
        val older = Gson().fromJson(Gson().toJson(user), com.ixronia.vod.data.model.User::class.java)
        // When neither flag is set, the status keeps whatever the JSON copy gave it.
        if (user.isActiveUser) older.status = StringTable.lookup(-31487667237975L)
        else if (user.isPendingUser) older.status = StringTable.lookup(-31556386714711L)
        UserRepository.getInstance().saveUser(older)
    }

    fun clearUserData() {
        // The coroutine is not awaited, so the keys below are removed and the method returns
        // before the delete may have run; a failed delete is only logged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                BaseApplication.database.categoryDao().deleteAll()
                Log.v("deleteAllCategories", "deleteAllCategoriesSuccess")
            } catch (e: Exception) {
                Log.v("deleteAllCategories", "deleteAllCategoriesFail")
            }
        }
        prefs.edit().remove(PROFILE_TOKEN).apply()
        prefs.edit().remove(USER_TOKEN_KEY).apply()
        prefs.edit().remove(IS_ACTIVE_USER_KEY).apply()
        prefs.edit().remove(IS_PENDING_USER_KEY).apply()
        prefs.edit().remove(USER_EMAIL_KEY).apply()
        prefs.edit().remove(SHOW_USER_EMAIL).apply()
        prefs.edit().remove(USER_PHONE_KEY).apply()
        prefs.edit().remove(USER_FIRST_NAME_KEY).apply()
        prefs.edit().remove(USER_LAST_NAME_KEY).apply()
        prefs.edit().remove(USER_BUNDLE_KEY).apply()
        prefs.edit().remove(USER_RENEWAL_BUNDLE_KEY).apply()
        prefs.edit().remove(USER_LAST_PAYMENT_KEY).apply()
        prefs.edit().remove(USER_CURRENT_PAYMENT_KEY).apply()
        prefs.edit().remove(PROFILE_TOKEN).apply()
        prefs.edit().remove(PROFILE_ID_KEY).apply()
        prefs.edit().remove(USER_ID).apply()
        prefs.edit().remove(IS_FAMILY_USER_KEY).apply()
    }

    fun getMaxProfiles(): Int {
        // The adult limit defaults to 1 and the kid limit to 0, so with nothing stored this
        // returns 1; with 4 adult and 2 kid profiles allowed it returns 6.
        return prefs.getInt(MAXIMUM_ADULT_PROFILES, 1) + prefs.getInt(MAXIMUM_KID_PROFILES, 0)
    }

    /**
     * The same store as prefs, under the name some callers use.
     */
    val preferences: SharedPreferences get() = prefs

    /**
     * Gives an empty string, not null, when no id is stored.
     */
    fun getUserId(): String? = prefs.getString(USER_ID, "")

    /**
     * How many profiles the account may hold; the same limit as getMaxProfiles.
     */
    fun getFamilyMembers(): Int = getMaxProfiles()

    /**
     * Like getUserId, gives an empty string when no profile has been chosen.
     */
    fun getProfileId(): String? {
        Log.e("alexPref", prefs.toString())
        return prefs.getString(PROFILE_ID_KEY, "")
    }

    /**
     * Only the token, status, bundle and last payment are read back; email, names, phone and ids
     * are not.
     */
    fun getUser(): User {
        val accessToken = prefs.getString(USER_TOKEN_KEY, null) ?: ""
        // Active wins over pending, and with neither flag set the status is "inactive".
        val activeUser = if (prefs.getBoolean(IS_ACTIVE_USER_KEY, false)) "active" else if (prefs.getBoolean(IS_PENDING_USER_KEY, false)) "pending" else "inactive"
        val subscriptionBundleStr = prefs.getString(USER_BUNDLE_KEY, "")
        // The bundle is parsed with PaymentDeserializer registered for PaymentMethod values, while
        // the last payment below uses a plain Gson.
        val subscriptionBundle = if (TextUtils.isEmpty(subscriptionBundleStr)) null else GsonBuilder().registerTypeAdapter(PaymentMethod::class.java, PaymentDeserializer()).create().fromJson(subscriptionBundleStr, SubscriptionBundle::class.java)
        val lastPaymentStr = prefs.getString(USER_LAST_PAYMENT_KEY, "")
        val lastPayment = if (!TextUtils.isEmpty(lastPaymentStr)) Gson().fromJson(lastPaymentStr, LastPayment::class.java) else null

        return User(accessToken, activeUser, subscriptionBundle, lastPayment)
    }

    fun isLoggedIn(): Boolean {
        // A stored profile token on its own also counts as logged in.
        return (prefs.getString(PROFILE_TOKEN, null) != null || prefs.getString(USER_TOKEN_KEY, null) != null)
    }

    companion object {
        const val USER_TOKEN_KEY = "USER_TOKEN"
        const val IS_ACTIVE_USER_KEY = "IS_ACTIVE_USER"
        /**
         * The private keys are read and written only inside this class; the others are open to
         * outside callers.
         */
        private const val IS_PENDING_USER_KEY = "IS_PENDING_USER"

        const val USER_EMAIL_KEY = "USER_EMAIL" //Current logged in email
        const val LAST_USER_EMAIL = "LAST_SIGNED_IN_USER_EMAIL" //To Keep track of Last Logged in Email

        const val USER_PHONE_KEY = "USER_PHONE"
        const val USER_FIRST_NAME_KEY = "USER_FIRST_NAME"
        const val USER_LAST_NAME_KEY = "USER_LAST_NAME"
        const val USER_BUNDLE_KEY = "USER_BUNDLE"
        const val USER_CURRENT_PAYMENT_KEY = "USER_CURRENT_PAYMENT_KEY"
        const val USER_RENEWAL_BUNDLE_KEY = "USER_RENEWAL_BUNDLE"
        const val USER_LAST_PAYMENT_KEY = "USER_LAST_PAYMENT"

        const val PROFILE_TOKEN = "PROFILE_TOKEN"
        private const val MAXIMUM_KID_PROFILES = "MAXIMUM_KID_PROFILES"
        private const val MAXIMUM_ADULT_PROFILES = "MAXIMUM_ADULT_PROFILES"

        const val USER_ID = "USER_ID"
        const val IS_FAMILY_USER_KEY = "IS_FAMILY_USER"
        const val PROFILE_ID_KEY = "PROFILE_ID"
        const val PROFILE_IS_KIDS_KEY = "PROFILE_IS_KIDS"
        const val SHOW_USER_EMAIL = "SHOW_USER_EMAIL"
    }
}
