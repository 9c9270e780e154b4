/*
 * Tells apart a real user profile from the slot used to create a new one.
 */
package com.ixronia.vod.data.model;

public enum ProfileType {
    UserProfile, CreateProfile
}
