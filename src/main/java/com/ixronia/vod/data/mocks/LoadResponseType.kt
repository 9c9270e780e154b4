/*
 * A reflection Type whose getTypeName always returns null.
 */
package com.ixronia.vod.data.mocks

import java.lang.reflect.Type

class LoadResponseType : Type {
    override fun getTypeName(): String? {
        return null;
    }
}
