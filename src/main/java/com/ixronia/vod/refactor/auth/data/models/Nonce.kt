/*
 * Serializable holder for one nullable nonce string.
 */
package com.ixronia.vod.refactor.auth.data.models

import java.io.Serializable

class Nonce(val nonce:String?): Serializable
