package app.helpers

import ae.k_2
import android.content.Context
import android.content.res.Resources
import android.util.Base64
import android.view.View
import app.injection.BaseActivity
import base.DispatcherCall
import bd.e0_2
import com.google.android.gms.safetynet.SafetyNet
import com.ixronia.player.data.models.Item
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.DataManager
import com.ixronia.vod.data.helpers.PreferenceStore
import dd.d_2
import dd.e_2
import dd.i_2
import dd.q_2
import decoder.StringDecoder
import dg.b0_2
import dg.c1_2
import dg.s0_2
import fe.d0_2
import fe.f0_2
import fe.m0_2
import fe.m_2
import fe.n0_2
import fe.q0_2
import fe.r0_2
import fe.r_2
import fe.w_2
import app.functional.c_2
import io.requery.PersistenceException
import java.io.IOException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.sql.Connection
import java.sql.SQLException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kd.f_2
import kotlin.concurrent.withLock
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.z_2
import kotlin.math.log
import kotlin.math.pow
import kotlinx.coroutines.internal.UndeliveredElementException
import mapping.t_2
import org.json.JSONException
import org.json.JSONObject
import qf.h0_2
import recaptcha.RecaptchaCallback
import recaptcha.RecaptchaCancelListener
import recaptcha.RecaptchaFailureListener
import recaptcha.RecaptchaSuccessListener
import retrofit2.HttpException
import tabs.ContentTab
import ve.p_2
import yc.g_2
import zd.o0_2
import zd.w0_2
import zd.x0_2

object AppHelpers : cd.b_2, gd.a_2, lb.a_2, m_2, t_2 {

    @JvmField
    var thread: Thread? = null

    @JvmField
    val COMPLETING_ALREADY = c0_2("COMPLETING_ALREADY")

    @JvmField
    val COMPLETING_WAITING_CHILDREN = c0_2("COMPLETING_WAITING_CHILDREN")

    @JvmField
    val COMPLETING_RETRY = c0_2("COMPLETING_RETRY")

    @JvmField
    val TOO_LATE_TO_CANCEL = c0_2("TOO_LATE_TO_CANCEL")

    @JvmField
    val SEALED = c0_2("SEALED")

    @JvmField
    val EMPTY_INACTIVE = s0_2(false)

    @JvmField
    val EMPTY_ACTIVE = s0_2(true)

    @JvmField
    val NULL = c0_2("NULL")

    @JvmField
    val NO_DECISION = c0_2("NO_DECISION")

    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    // SHA-256 pins of the trusted server certificates
    @JvmField
    val CERTIFICATE_PINS = arrayOf(
        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
        "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
        "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
        "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=",
        "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA="
    )

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(appendable: Appendable, element: Any?, transform: rd.l_2?) {
        // The transform's result must be a CharSequence. A null element is passed to Appendable,
        // which appends the text "null".
        if (transform != null) appendable.append(transform.invoke(element) as CharSequence)
        else when (element) {
            null, is CharSequence -> appendable.append(element as CharSequence?)
            is Char -> appendable.append(element)
            else -> appendable.append(element.toString())
        }
    }

    // Picks the SQL platform from the database product name
    @JvmStatic
    fun selectDialect(connection: Connection): dd.b_2 {
        val productName: String = try {
            connection.metaData.databaseProductName
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }

        // These are substring checks and the first match wins. A product name that matches none of
        // them gets the generic dd.b_2 platform.
        return when {
            "PostgreSQL" in productName -> dd.j_2()
            "SQLite" in productName -> q_2()
            "MySQL" in productName -> dd.h_2()
            "H2" in productName -> d_2()
            "HSQL Database Engine" in productName -> e_2()
            "Apache Derby" in productName -> dd.a_2()
            "Oracle" in productName -> i_2()
            "Microsoft SQL Server" in productName -> dd.m_2()
            else -> dd.b_2()
        }
    }

    @JvmStatic
    fun callUndeliveredElement(transform: rd.l_2, element: Any?, handler: f_2) {
        callUndeliveredElementCatching(transform, element)?.let { ex ->
            b0_2.a(handler, ex)
        }
    }

    @JvmStatic
    fun callUndeliveredElementCatching(
        transform: rd.l_2,
        element: Any?,
        base: UndeliveredElementException? = null
    ): UndeliveredElementException? {
        try {
            transform.invoke(element)
        } catch (e: Throwable) {
            // The first failure becomes a new exception carrying the element. Later failures are
            // passed to e0_2.i together with the existing base, and that base is returned.
            if (base === null || base.cause === e) {
                return UndeliveredElementException("Exception in undelivered element handler for $element", e)
            } else {
               e0_2.i(base, e)
            }
        }
        return base
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Zero and negative values throw IllegalArgumentException with the offending value in the
        // message.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun check(value: Boolean, format: String, vararg args: Any?) {
        if (!value)
            throw IllegalStateException(String.format(format, *args))
    }

    @JvmStatic
    fun unboxValue(v: Any?, descriptor: fe.b_2): Any? {
        if (descriptor is d0_2 && a4.a_2.r(descriptor as r0_2))
            return v
        // v is returned unchanged whenever no receiver type or no inline class can be found for
        // the descriptor.
        val receiverValueType = getValueType(descriptor) ?: return v
        val receiverIc = toInlineClass(receiverValueType) ?: return v
        return getUnboxMethod(receiverIc, descriptor)(v)
    }

    @JvmStatic
    fun createCallWrapper(caller: ae.i_2<*>, descriptor: r_2, isDefault: Boolean): ae.i_2<*> {
        val shouldUnbox = !a4.a_2.o(descriptor) && (
                descriptor.g().any { a4.a_2.q(it.type) }
                        || descriptor.returnType.let { it != null && a4.a_2.q(it) }
                        || caller !is ae.h_2 && getValueType(descriptor).let {
                    if (it === null) false
                    else a4.a_2.q(it)
                }
                )

        return if (shouldUnbox) k_2(caller, descriptor, isDefault) else caller
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): nd.b_2<E> {
        return nd.b_2(entries)
    }

    @JvmStatic
    fun humanReadableByteCount(bytes: Long): String = when {
        bytes < 1000 -> "$bytes B"
        else -> {
            // The exponent is the power of 1000 below the value. For 1_500_000, log base 1000 is
            // about 2.17, so exp is 2 and the result is "1.5 MB". Values below 1000 never reach
            // this branch, so exp - 1 is never negative.
            val exp = (log(bytes.toDouble(), 1000.0)).toInt()
            String.format(Locale.US, "%.1f %sB", bytes / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
        }
    }

    @JvmStatic
    fun unwrapCallable(callable: c_2): vc.k_2 {
        return toCallable(callable.get() as vc.a_2)
    }

    @JvmStatic
    fun buildTabs(contentList: List<Any?>): List<Any?> {
        val grouped = contentList.groupBy { (it as Item).type }

        val tabs = mutableListOf(
            ContentTab("ALL", R.string.all)
        )

        for (key in grouped.keys) {
            when (key) {
                "MOVIES" -> tabs.add(
                    ContentTab(key, R.string.movies)
                )

                "SERIES" -> tabs.add(
                    ContentTab(key, R.string.series)
                )

                "PLAYS" -> tabs.add(
                    ContentTab(key, R.string.plays)
                )

                "SHOWS" -> tabs.add(
                    ContentTab(key, R.string.shows)
                )
            }
        }

        // A single content type needs no tabs besides "ALL"
        return if (tabs.size == 2) listOf(ContentTab("ALL", R.string.all)) else tabs
    }

    @JvmStatic
    fun extractErrorMessage(throwable: Throwable): String? {
        // Only HttpException is accepted; any other Throwable fails this cast. A missing error
        // body returns null.
        val exception = throwable as HttpException
        val errorBody = exception.m?.c ?: return null

        return try {
            val json = JSONObject(errorBody.j())
            // When the body is valid JSON but has no "message" key, this returns an empty string,
            // not null.
            json.optString("message")
        } catch (_: JSONException) {
            null
        } catch (_: IOException) {
            null
        }
    }

    @JvmStatic
    fun getValueType(b: fe.b_2): qf.c0_2? {
        val extensionReceiverParameter = b.L()
        val dispatchReceiverParameter = b.H()
        // An extension receiver takes precedence over a dispatch receiver. A dispatch receiver's
        // type is used directly only for fe.j_2; otherwise it comes from the containing
        // declaration when that is an fe.e_2.
        val type = when {
            extensionReceiverParameter !== null ->
                extensionReceiverParameter.type

            dispatchReceiverParameter !== null ->
                if (b is fe.j_2) dispatchReceiverParameter.type
                else b.b_5().let {
                    if (it !is fe.e_2) null
                    else it.l()
                }

            else -> null
        }

        return type
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(pemKey: String): PublicKey {
        // Removes the PEM header, footer and line breaks so that only the Base64 body is decoded.
        // The key must be an RSA key in X.509 SubjectPublicKeyInfo form.
        val cleanedKey = pemKey
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")

        val decoded = Base64.decode(cleanedKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(decoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    // Requests the key on the SDK executor and waits up to five seconds for the result
    @JvmStatic
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchPublicKey(kid: String): String? {
        val host = i1.r_2.u + "www."
        val url = URL("https", host, "/.well-known/oauth/openid/keys/")

        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val result = z_2<String>()

        i1.r_2.e().execute(g2.a_2(url, result, kid, lock, condition))

        // The wait ends when the task signals or after 5000 ms, whichever comes first. Whatever
        // the task has stored in result by then is returned, which may be null.
        lock.withLock {
            condition.await(5000, TimeUnit.MILLISECONDS)
        }

        return result.l
    }

    @JvmStatic
    fun filterTabs(tabType: String, list: ArrayList<Any?>): List<Any?> {
        if (tabType == "ALL") return list
        // A type that has no items yields an empty list. "ALL" returns the given list itself
        // rather than a copy.
        return list.groupBy { (it as Item).type }[tabType] ?: emptyList()
    }

    @JvmStatic
    fun getUnboxMethod(klass: Class<*>, descriptor: fe.b_2): Method {
        try {
            // The underlying value is read through the inline class's "unbox-impl" method. Its
            // absence is reported as o0_2 and names both the class and the descriptor.
            return klass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw o0_2("No unbox method found in inline class: $klass (calling $descriptor)")
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun isOnlyAllTab(tabs: List<Any?>): Boolean = tabs.size == 1 &&
            (tabs[0] as ContentTab).label == "ALL"

    @JvmStatic
    fun hasNoReceiver(property: d0_2): Boolean = property.f() == null

    @JvmStatic
    fun isProcessCanceled(t: Throwable): Boolean {
        // The class is matched by its canonical name, walking up the superclass chain, so
        // subclasses also count. Matching by name avoids a compile-time reference to that class.
        var currentClazz: Class<*>? = t.javaClass
        do {
            if (currentClazz?.canonicalName.equals("com.intellij.openapi.progress.ProcessCanceledException")) {
                return true
            }
            currentClazz = currentClazz?.superclass
        } while (currentClazz !== null)
        return false
    }

    @JvmStatic
    fun toCallable(source: vc.a_2): vc.k_2 {
        // This recurses with unwrapCallable until the source is no longer a c_2, so nested
        // wrappers are all removed.
        return if (source is c_2)
            unwrapCallable(source)
        else
            source as vc.k_2
    }

    @JvmStatic
    fun transformValue(a: vc.a_2, value: Any?): Any? {
        if (value == null) return null
        val unwrapCallable = unwrapCallable(a.w())
        return (unwrapCallable.f().e().apply(value) as wc.h_2).n(unwrapCallable, false)
    }

    @JvmStatic
    fun runWithDispatcher(target: AppHelpers, block: rd.l_2, continuation: kd.d_2): Any? {
        return dg.e_2.d(DispatcherCall(block, target, null), dg.q0_2.b, continuation)
    }

    @JvmStatic
    fun toObjectArray(collection: Collection<Any?>): Array<Any?> {
        if (collection.size == 0) return EMPTY_ARRAY
        val it: Iterator<*> = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY
        // Sized from collection.size but still driven by the iterator, so a collection that grows
        // or shrinks while being copied is handled. Extra elements enlarge the array and missing
        // ones trim it.
        var result = arrayOfNulls<Any>(collection.size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // grow by half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    newSize = 2147483645
                    if (i >= 2147483645) throw OutOfMemoryError()
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!it.hasNext()) {
                // The iterator ran out before the array was full, so the copy is cut down to the i
                // elements actually read.
                return Arrays.copyOf(result, i)
            }
        }
    }

    @JvmStatic
    fun toTypedArray(
        collection: Collection<Any?>,
        array: Array<Any?>
    ): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val it: Iterator<*> = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        @Suppress("UNCHECKED_CAST")
        var dest = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            dest[i++] = it.next()
            if (i >= dest.size) {
                if (!it.hasNext()) return dest
                // grow by half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    newSize = 2147483645
                    if (i >= 2147483645) throw OutOfMemoryError()
                }
                dest = Arrays.copyOf(dest, newSize)
            } else if (!it.hasNext()) {
                // When the elements fit in the caller's array, the slot after the last element is
                // set to null so the caller can see where the data ends. Only a newly allocated
                // array is trimmed.
                if (dest === array) {
                    array[i] = null
                    return array
                }
                return Arrays.copyOf(dest, i)
            }
        }
    }

    @JvmStatic
    fun filterToArray(filter: Set<vc.a_2>, fromAliases: gd.b_2): Array<vc.a_2> {
        // toSet drops duplicates that test equal after filtering.
        return filter.filter { fromAliases.test(it) }
            .toSet()
            .toTypedArray()
    }

    @JvmStatic
    fun getInlineClass(k: fe.k_2): Class<*>? {
        return if (k is fe.e_2 && k.isInline) {
            x0_2.g(k)
                ?: throw o0_2("Class object for the class ${k.name} cannot be found (classId=${hf.b_2.g(k as fe.h_2)})")
        } else {
            null
        }
    }

    @JvmStatic
    fun toInlineClass(c: qf.c0_2): Class<*>? = getInlineClass(c.D0().d())

    @JvmStatic
    fun unwrapHolder(ref: Any?): Any? {
        val holder = ref as? c1_2
        // Falls back to ref itself when it is not a c1_2 or when its a is null.
        return (holder?.a) ?: ref
    }

    @JvmStatic
    fun verifySignature(
        publicKey: PublicKey,
        rawData: String,
        signature: String
    ): Boolean {
        return try {
            val signatureInstance = Signature.getInstance("SHA256withRSA")
            signatureInstance.initVerify(publicKey)
            signatureInstance.update(rawData.toByteArray(bg.a_2.a))

            // The signature is expected in URL-safe Base64. A malformed signature, a bad key or an
            // unsupported algorithm all make this return false rather than throw.
            val decodedSignature = Base64.decode(signature, Base64.URL_SAFE)
            signatureInstance.verify(decodedSignature)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun verifySafetyNet(activity: BaseActivity, callback: RecaptchaCallback) {
        val preferences: PreferenceStore = DataManager.getInstance().preferenceStore
        SafetyNet.getClient(activity as Context)
            .verifyWithRecaptcha(preferences.sharedPreferences.getString(StringDecoder.decode(-20703004357719L), StringDecoder.decode(
                -20784608736343L)))
            .addOnSuccessListener(RecaptchaSuccessListener(callback))
            .addOnCanceledListener(RecaptchaCancelListener(callback))
            .addOnFailureListener(RecaptchaFailureListener(callback))
    }

    @JvmStatic
    fun methodSignature(m: Method): String {
        return m.name.plus(
            jd.h_2.c0(m.parameterTypes, "(", ")", w0_2.l)
        ).plus(
                zf.b_2.b(m.returnType)
            )
    }

    override fun apply(o: Any?): Any? {
        return selectDialect(o as Connection)
    }

    override fun d(descriptor: f0_2, data: Any?): Any? {
        return m(descriptor, data)
    }

    override fun e(descriptor: fe.e_2, data: Any?): Any? {
        return null
    }

    override fun f(descriptor: fe.e0_2, data: Any?): Any? {
        return m(descriptor, data)
    }

    override fun g(descriptor: fe.u_2, data: Any?): Any? {
        return null
    }

    override fun h(descriptor: q0_2, data: Any?): Any? {
        return null
    }

    override fun i(descriptor: fe.g0_2, data: Any?): Any? {
        return null
    }

    fun bindLimitAndOffset(h: cd.h_2, g: g_2) {
        val query = (h as cd.a_2).g
        // LIMIT is written only for a positive limit. OFFSET is written only inside this block, so
        // an offset given without a usable limit is not bound.
        g.j()?.takeIf { it > 0 }?.let { limit ->
            val offset = g.offset

            query.i(bd.g0_2.LIMIT)
            query.b(limit, true)

            if (offset != null) {
                query.i(bd.g0_2.OFFSET)
                query.b(offset, true)
            }
        }
    }

    override fun o(descriptor: w_2, data: Any?): Any? {
        return null
    }

    override fun r(descriptor: m0_2, data: Any?): Any? {
        return null
    }

    override fun u(descriptor: n0_2, data: Any?): Any? {
        return null
    }

    override fun v(descriptor: fe.z_2, data: Any?): Any? {
        return null
    }

    override fun x(proto: p_2, flexibleId: String, lowerBound: h0_2, upperBound: h0_2): qf.c0_2 {
        // Only the platform-type id is accepted. Any other id produces an error type that carries
        // the id and both bounds.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return qf.u_2.d("Error java flexible type with id: $flexibleId. ($lowerBound..$upperBound)")
        }
        if (proto.g(ye.a_2.g)) {
            return pe.l_2(lowerBound, upperBound)
        }
        return bd.w_2.j(lowerBound, upperBound)
    }

    override fun y(output: cd.h_2, data: Any?) {
        bindLimitAndOffset(output, data as g_2)
    }

    override fun m(descriptor: r_2, data: Any?): Any? {
        throw NullPointerException()
    }

}
