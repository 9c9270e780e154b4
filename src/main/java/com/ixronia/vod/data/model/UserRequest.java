package com.ixronia.vod.data.model;

/** Request body of the contact-us call (ApiInterface.contactUs). */
public class UserRequest {
}
