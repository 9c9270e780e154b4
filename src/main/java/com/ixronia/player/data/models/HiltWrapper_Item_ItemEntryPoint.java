/*
 * Empty interface that extends Item.ItemEntryPoint and adds no members.
 */
package com.ixronia.player.data.models;

public interface HiltWrapper_Item_ItemEntryPoint extends Item.ItemEntryPoint {
}
