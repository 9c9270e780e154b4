/*
 * Marks an episode as a clip; adds nothing to Episode's fields.
 */
package com.ixronia.vod.data.model;

public class Clip extends Episode {
}
