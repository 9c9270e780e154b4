/*
 * Saves the user a call returns through the repository, then hands it to the base
 * LiveDataCallback; errors keep the inherited handling unchanged.
 */
package com.ixronia.vod.data.helpers;

import androidx.lifecycle.MutableLiveData;

import com.ixronia.vod.data.model.User;

import app.error2.LiveDataCallback;

public final class UserCallback extends LiveDataCallback {

    public final UserRepository helper;

    public UserCallback(UserRepository userRepository, MutableLiveData data) {
        super(data);
        helper = userRepository;
    }

    @Override
    public void onSuccess(Object object) {
        User user = (User) object;
        helper.saveUser(user);
        super.onSuccess(user);
    }
}
