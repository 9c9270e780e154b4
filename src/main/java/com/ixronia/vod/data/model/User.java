/*
 * Holds an account as Gson reads it from and writes it to the server, with each JSON key mapped by
 * @SerializedName. The status checks compare the status string against looked-up constants.
 * isSingleUser and isFamilyUser combine the active check with the active bundle's family flag. The
 * two credential constructors build a sign-in payload from email, password and, optionally, a
 * captcha token. The subscription, profile and payment fields are left for deserialization to
 * fill.
 */
package com.ixronia.vod.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixronia.vod.R;

import bindingadapters.AppUtils;

import java.io.Serializable;
import java.util.List;

import app.text.StringTable;

public class User implements Serializable {

    private static final String USER_STATUS_ACTIVE = StringTable.lookup(-31646581027927L);
    private static final String USER_STATUS_INACTIVE = StringTable.lookup(-31676645798999L);
    private static final String USER_STATUS_PENDING = StringTable.lookup(-31715300504663L);
    private static final String VODAFONE_PAYMENT = StringTable.lookup(-31749660243031L);

    /**
     * Gson can build instances through this no-argument constructor, so these name defaults hold
     * unless the JSON carries first_name or last_name.
     */
    public User() {
        firstName = StringTable.lookup(-31307278611543L);
        lastName = StringTable.lookup(-31363113186391L);
    }

    @Expose
    @SerializedName("phone")
    public String phoneNumber;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("token")
    public String accessToken;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("email")
    public String email;

    @SerializedName("status")
    public String status;

    @Expose
    public String password;

    /**
     * Stays null unless the three-argument constructor sets it; by default Gson leaves null fields
     * out of the JSON it writes, so a plain sign-in sends no captcha key.
     */
    @SerializedName("captcha")
    public String captchaToken = null;

    /**
     * Scans profiles in list order and returns the first whose isMaster flag is set, so with two
     * master entries the earlier one wins; a null list or no master gives null.
     */
    public Profile getMasterProfile() {
        if (profiles != null) {
            for (Profile profile : profiles) {
                if (profile.isMaster)
                    return profile;
            }
        }

        return null;
    }

    /**
     * Uses the server's cancelMessage only when the payment key check passes, an active bundle
     * exists and the message is not blank; any other case, such as a matching key with a blank
     * message, falls back to the packaged string resource.
     */
    public String getVodafoneCancelMessage() {
        if (isVodafoneUser()
                && bundle != null
                && !AppUtils.isBlank(bundle.cancelMessage))
            return bundle.cancelMessage;
        else
            return AppUtils.getString(R.string.vodafone_cancel_redirect_message);
    }

    /**
     * Compares status with a looked-up constant; status is dereferenced directly, so it must be
     * set, since a null status throws NullPointerException here and in the inactive and pending
     * checks below.
     */
    public boolean isActiveUser() {
        return this.status.equals(StringTable.lookup(-31487667237975L));
    }

    public boolean isInActiveUser() {
        return this.status.equals(StringTable.lookup(-31517732009047L));
    }

    public boolean isPendingUser() {
        return this.status.equals(StringTable.lookup(-31556386714711L));
    }

    /**
     * True only when current_payment_key was present and equals the looked-up key; the null check
     * keeps accounts without that field from throwing.
     */
    public boolean isVodafoneUser() {
        return currentPayment != null
                && currentPayment.equals(StringTable.lookup(-31590746453079L));
    }

    @SerializedName("active_bundle")
    public SubscriptionBundle bundle;

    @SerializedName("renewal_bundle")
    public RenewalBundle renewalBundle;

    @SerializedName("profiles")
    public List<Profile> profiles;

    @SerializedName("last_payment")
    public LastPayment lastPayment;

    @SerializedName("current_payment_key")
    public String currentPayment = null;

    @SerializedName("show_email")
    private Boolean showEmail;

    /**
     * Returns the wrapper as parsed, so it is null when the response had no show_email field, and
     * unboxing it then throws.
     */
    public Boolean getShowUserEmail() {
        return showEmail;
    }

    /**
     * False for any non-active account or a missing bundle; with both present, exactly one of this
     * and isFamilyUser is true, decided by bundle.isFamily.
     */
    public boolean isSingleUser() {

        return isActiveUser() && bundle != null && !bundle.isFamily;
    }

    public boolean isFamilyUser() {

        return isActiveUser() && bundle != null && bundle.isFamily;
    }

    /**
     * Builds a sign-in body with names from its own lookups; captchaToken keeps its null default.
     */
    public User(@NonNull String email, String password) {
        firstName = StringTable.lookup(-31367408153687L);
        lastName = StringTable.lookup(-31423242728535L);
        this.email = email;
        this.password = password;
    }

    public User(@NonNull String email, String password, String captchaToken) {
        firstName = StringTable.lookup(-31427537695831L);
        lastName = StringTable.lookup(-31483372270679L);
        this.email = email;
        this.password = password;
        this.captchaToken = captchaToken;
    }
}
