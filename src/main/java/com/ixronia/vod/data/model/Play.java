/*
 * Empty Serializable class with no fields or behavior of its own.
 */
package com.ixronia.vod.data.model;

import java.io.Serializable;

public class Play implements Serializable {
}
