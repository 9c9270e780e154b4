/*
 * Gives the shared Category model a type of its own in this package, adding no fields or
 * behaviour.
 */
package com.ixronia.vod.data.model;

import com.ixronia.player.data.models.Category;

public class UserCategory extends Category {
}
