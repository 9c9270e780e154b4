/*
 * Request body for a password change. Gson writes the two fields under the JSON names old_password
 * and new_password.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {
    @SerializedName("old_password")
    public String oldPassword;

    @SerializedName("new_password")
    public String newPassword;

    public ChangePassword(String oldPassword, String newPassword){
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
