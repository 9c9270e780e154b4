package com.ixronia.vod.refactor.auth.data.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.LastPayment;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.RenewalBundle;
import com.ixronia.vod.data.model.SubscriptionBundle;

import bindingadapters.AppUtils;

import java.io.Serializable;
import java.util.List;

import app.text.StringTable;

/***
 *  This class contains the complete information of our users.It can be simple or family user.
 */
public class User implements Serializable {

    //Basic strings related to user status.
    public final static String USER_STATUS_ACTIVE = StringTable.lookup(-35078259897431L);
    /**
     * These constants are resolved once when the class loads.
     */
    public final static String USER_STATUS_INACTIVE = StringTable.lookup(-35108324668503L);
    public final static String USER_STATUS_PENDING = StringTable.lookup(-35146979374167L);
    //Payment method specific strings.
    public final static String VODAFONE_PAYMENT = StringTable.lookup(-35181339112535L);
    //User id
    @Expose
    @SerializedName("id")
    public String id;
    //Name
    @Expose
    @SerializedName("name")
    public String name;
    //User first name
    @Expose
    @SerializedName("first_name")
    public String firstName = StringTable.lookup(-34678827938903L);
    //User Last name
    @Expose
    @SerializedName("last_name")
    public String lastName = StringTable.lookup(-34734662513751L);
    //User email address.
    @Expose
    @SerializedName("email")
    public String email;
    //Password of account
    @Expose
    public String password;
    //Captcha token.
    @SerializedName("captcha")
    public String captchaToken = null;
    //Access token of user session
    @Expose
    @SerializedName("token")
    public String accessToken;
    //Profiles of user
    @SerializedName("profiles")
    public List<Profile> profiles;
    //Bundle details
    @SerializedName("active_bundle")
    public SubscriptionBundle bundle;
    //Current Payment
    @SerializedName("current_payment_key")
    public String currentPayment = null;
    //user status
    @SerializedName("status")
    public String status;
    //Phone number of user
    @Expose
    @SerializedName("phone")
    public String phoneNumber;
    //Country code of the phone number (the OTP screen shows it beside the number)
    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("last_payment")
    public LastPayment lastPayment;

    @SerializedName("renewal_bundle")
    public RenewalBundle renewalBundle;

    @SerializedName("show_email")
    private Boolean showEmail;




    /**
     * Gson uses this no-arg constructor, so the firstName and lastName initializers apply to
     * parsed users too.
     */
    public User() {
    }


    /**
     * Sets only these four fields; profiles and currentPayment stay null, so getMasterProfile
     * returns null and isVodafoneUser returns false.
     */
    public User(String token, String status, SubscriptionBundle bundle, LastPayment lastPayment) {
        this.accessToken = token;
        this.status = status;
        this.bundle = bundle;
        this.lastPayment = lastPayment;
    }
    /**
     * Overloaded constructor taking email and password.
     **/
    public User(@NonNull String email, String password) {
        // @NonNull is only an annotation; nothing here checks email at runtime.
        this.email = email;
        this.password = password;
    }

    /**
     * Overloaded constructor taking email, password and captcha token.
     **/
    public User(@NonNull String email, String password, String captcha) {
        this.email = email;
        this.password = password;
        this.captchaToken = captcha;
    }


    /**
     * method responsible for getting master profile from list.
     **/
    public Profile getMasterProfile() {

        //Skip if profiles do not exist.
        if (profiles != null) {

            //Iterate through profiles to find master profile.
            for (Profile profile : profiles) {

                //If profile is master , return it.
                if (profile.isMaster)
                    return profile;
            }
        }

        //return null if profile not found.
        return null;
    }


    public Boolean getShowUserEmail() {
        // May return null, since showEmail is a boxed Boolean left unset when show_email is absent
        // from the JSON.
        return showEmail;
    }

    public String getVodafoneCancelMessage() {
        // Falls back to the default string resource unless the user pays through Vodafone and the
        // bundle carries a non-blank cancel message.
        if (isVodafoneUser() && bundle != null && !AppUtils.isBlank(bundle.cancelMessage)) {
            return bundle.cancelMessage;
        }

        return AppUtils.getString(R.string.cancel_subscription_msg);
    }

    /**
     * Method used for determining if user is active user or not
     **/
    public boolean isActiveUser() {

        //Return true if status is active else return false.
        return status.equals(StringTable.lookup(-34919346107479L));
    }

    public boolean isFamilyUser() {

        // isActiveUser calls status.equals, so status must be non-null here; a null bundle just
        // yields false.
        return isActiveUser() && bundle != null && bundle.isFamily;
    }

    /**
     * Method to check if user inactive .
     **/
    public boolean isInActiveUser() {

        //Return true if status is inactive else return false.
        return status.equals(StringTable.lookup(-34949410878551L));
    }

    /**
     * Method to check if user pending.
     **/
    public boolean isPendingUser() {

        //Return true if status is pending else return false.
        return status.equals(StringTable.lookup(-34988065584215L));
    }

    public boolean isSingleUser() {

        // Mirrors isFamilyUser, so at most one of the two is true, and both are false when
        // inactive or without a bundle.
        return isActiveUser() && bundle != null && !bundle.isFamily;
    }

    /**
     * check if bought from vodafone
     **/
    public boolean isVodafoneUser() {

        // The null check comes first because currentPayment defaults to null and is only set from
        // current_payment_key.
        return currentPayment != null && currentPayment.equals(StringTable.lookup(-35022425322583L));
    }


}
