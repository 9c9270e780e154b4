package com.ixronia.vod.data.model;

/** Request body of the update-profile call (ApiInterface.updateUserProfile). */
public class UpdateProfile {
}
