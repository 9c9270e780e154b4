/*
 * Lazily builds one shared Gson that writes nulls, leaves HTML characters unescaped and indents
 * its output.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
	
	private val gsonInstance = lazy {
		GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create()
	}
	
	fun getGson(): Gson = gsonInstance.value
}
