package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.Profile;
import io.reactivex.functions.Function;

/**
 * Turns the create-profile reply into the profile handed to the caller: the server's profile as
 * returned.
 */
public final class ProfileMapper implements Function<Profile, Profile> {

    @Override
    public Profile apply(Profile profile) {
        return profile;
    }
}
