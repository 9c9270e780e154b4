/*
 * Gathers unrelated static helpers into one object, which also serves as a requery limit/offset
 * generator and dialect chooser, a Kotlin reflection descriptor visitor and a flexible type
 * deserializer. The requery side takes a Connection to a Platform through selectDialect and writes
 * LIMIT/OFFSET clauses through bindLimitAndOffset. The reflection side finds receiver types with
 * getValueType, maps them to inline classes with toInlineClass and reads underlying values through
 * the "unbox-impl" method. The app side builds and filters browse tabs from Item lists, reads
 * error messages from HTTP failures, and verifies RSA signatures. The only shared mutable state is
 * the thread field; everything else is constant or held in locals.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.helpers

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import android.view.View
import app.injection.BaseActivity
import com.facebook.FacebookSdk
import com.facebook.internal.security.OidcSecurityUtil
import com.google.android.gms.safetynet.SafetyNet
import com.ixronia.player.data.models.Item
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.PreferenceStore
import com.ixronia.vod.data.helpers.UserRepository
import decoder.StringDecoder
import io.requery.PersistenceException
import io.requery.meta.Attribute
import io.requery.meta.QueryAttribute
import io.requery.proxy.EntityProxy
import io.requery.query.element.LimitedElement
import io.requery.sql.Keyword
import io.requery.sql.Platform
import io.requery.sql.gen.Generator
import io.requery.sql.gen.Output
import io.requery.sql.platform.*
import io.requery.util.function.Function
import io.requery.util.function.Predicate
import io.requery.util.function.Supplier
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
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.log
import kotlin.math.pow
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.*
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.toJavaClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import recaptcha.RecaptchaCallback
import recaptcha.RecaptchaCancelListener
import recaptcha.RecaptchaFailureListener
import recaptcha.RecaptchaSuccessListener
import retrofit2.HttpException
import app.browse.BrowseTab

/**
 * As a Kotlin object it is a single instance, so apply, write and create delegate to the static
 * helpers; every visit method not shown here comes from DeclarationDescriptorVisitorEmptyBodies.
 */
object AppHelpers : Generator<LimitedElement>, Function<Connection, Platform>, DeclarationDescriptorVisitorEmptyBodies<Any?, Any?>(), FlexibleTypeDeserializer {

    @JvmField
    var thread: Thread? = null

    /**
     * Symbol instances are markers compared by identity, so this one matches only references taken
     * from this field and not a Symbol of the same name created elsewhere.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val COMPLETING_ALREADY = kotlinx.coroutines.internal.Symbol("COMPLETING_ALREADY")

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.internal.Symbol("COMPLETING_WAITING_CHILDREN")

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val COMPLETING_RETRY = kotlinx.coroutines.internal.Symbol("COMPLETING_RETRY")

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val TOO_LATE_TO_CANCEL = kotlinx.coroutines.internal.Symbol("TOO_LATE_TO_CANCEL")

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val SEALED = kotlinx.coroutines.internal.Symbol("SEALED")

    // kotlinx.coroutines.Empty is package-private on the JVM, so it is built reflectively
    @JvmField
    val EMPTY_INACTIVE: Any = Class.forName("kotlinx.coroutines.Empty").getDeclaredConstructor(Boolean::class.java).apply { isAccessible = true }.newInstance(false)

    // kotlinx.coroutines.Empty is package-private on the JVM, so it is built reflectively
    @JvmField
    val EMPTY_ACTIVE: Any = Class.forName("kotlinx.coroutines.Empty").getDeclaredConstructor(Boolean::class.java).apply { isAccessible = true }.newInstance(true)

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val NULL = kotlinx.coroutines.internal.Symbol("NULL")

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    @JvmField
    val NO_DECISION = kotlinx.coroutines.internal.Symbol("NO_DECISION")

    /**
     * Shared zero-length array that toObjectArray returns for empty input; with no slots, nothing
     * can ever be stored into it.
     */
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

    /**
     * With a transform, its result must be a CharSequence or the cast throws ClassCastException;
     * without one, a Char uses the char overload and any other non-null value is appended through
     * toString.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> Any?)?) {
        if (transform != null) appendable.append(transform.invoke(element) as CharSequence)
        else when (element) {
            // Appendable.append with a null CharSequence appends the four characters "null".
            null, is CharSequence -> appendable.append(element)
            is Char -> appendable.append(element)
            else -> appendable.append(element.toString())
        }
    }

    // Picks the SQL platform from the database product name
    @JvmStatic
    fun selectDialect(connection: Connection): Platform {
        // An SQLException from reading the metadata is rethrown wrapped in PersistenceException,
        // so callers only need to handle requery's exception type.
        val productName: String = try {
            connection.metaData.databaseProductName
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }

        // These are substring checks and the first match wins. A product name that matches none of
        // them gets the generic Generic platform.
        return when {
            "PostgreSQL" in productName -> PostgresSQL()
            "SQLite" in productName -> SQLite()
            "MySQL" in productName -> MySQL()
            "H2" in productName -> H2()
            "HSQL Database Engine" in productName -> HSQL()
            "Apache Derby" in productName -> Derby()
            "Oracle" in productName -> Oracle()
            "Microsoft SQL Server" in productName -> SQLServer()
            else -> Generic()
        }
    }

    /**
     * Nothing is reported when the transform succeeds; a failure is passed to the coroutine
     * exception handling for the given context.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun callUndeliveredElement(transform: (Any?) -> Any?, element: Any?, handler: CoroutineContext) {
        (callUndeliveredElementCatching(transform, element) as Throwable?)?.let { ex ->
            handleCoroutineException(handler, ex)
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
    @JvmStatic
    fun callUndeliveredElementCatching(
        transform: (Any?) -> Any?,
        element: Any?,
        base: kotlinx.coroutines.internal.UndeliveredElementException? = null
    ): kotlinx.coroutines.internal.UndeliveredElementException? {
        try {
            transform.invoke(element)
        } catch (e: Throwable) {
            // The first failure becomes a new exception carrying the element. Later failures are
            // passed to addSuppressed together with the existing base, and that base is returned.
            if (base === null || base.cause === e) {
                return kotlinx.coroutines.internal.UndeliveredElementException("Exception in undelivered element handler for $element", e)
            } else {
               base.addSuppressed(e)
            }
        }
        // Reached when the transform succeeds or its failure was added to base, so base comes back
        // unchanged, possibly null.
        return base
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Zero or a negative level throws IllegalArgumentException; 1 is the smallest accepted
        // value.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun check(value: Boolean, format: String, vararg args: Any?) {
        // The message is formatted only when the check fails.
        if (!value)
            throw IllegalStateException(String.format(format, *args))
    }

    /**
     * The value is returned unchanged when the descriptor is the underlying property of an inline
     * class, has no receiver type, or its receiver type is not an inline class; otherwise the
     * receiver class's unbox method is applied to it.
     */
    @JvmStatic
    fun unboxValue(v: Any?, descriptor: CallableMemberDescriptor): Any? {
        if (descriptor is PropertyDescriptor && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor))
            return v
        val receiverValueType = getValueType(descriptor) ?: return v
        val receiverIc = toInlineClass(receiverValueType) ?: return v
        return getUnboxMethod(receiverIc, descriptor)(v)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
    @JvmStatic
    fun createCallWrapper(caller: kotlin.reflect.jvm.internal.calls.Caller<*>, descriptor: FunctionDescriptor, callable: kotlin.reflect.jvm.internal.ReflectKCallable<*>, isDefault: Boolean): kotlin.reflect.jvm.internal.calls.Caller<*> {
        // Wrapping is needed when any parameter or the return type is an inline class, or when the
        // receiver type is one and the caller is not BoundStatic; a getter of the underlying
        // property itself is never wrapped.
        val shouldUnbox = !(descriptor is PropertyGetterDescriptor && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor.correspondingProperty)) && (
                descriptor.valueParameters.any { InlineClassesUtilsKt.isInlineClassType(it.type) }
                        || descriptor.returnType.let { it != null && InlineClassesUtilsKt.isInlineClassType(it) }
                        || caller !is kotlin.reflect.jvm.internal.calls.CallerImpl.Method.BoundStatic && getValueType(descriptor).let {
                    if (it === null) false
                    else InlineClassesUtilsKt.isInlineClassType(it)
                }
                )

        return if (shouldUnbox) kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller(callable, caller, isDefault, emptyList()) else caller
    }

    /**
     * Uses the system display density, not an activity's. Example: with density 2.0, 8 dp gives 16
     * px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun <E : Enum<E>> enumEntries(entries: Array<E>): kotlin.enums.EnumEntries<E> {
        // Delegates to the standard library's enumEntries for the given array.
        return kotlin.enums.enumEntries(entries)
    }

    @JvmStatic
    fun humanReadableByteCount(bytes: Long): String = when {
        bytes < 1000 -> "$bytes B"
        else -> {
            // The exponent is the whole number of thousands, e.g. 1500 gives log base 1000 ≈ 1.06,
            // exp 1, "1.5 kB"; 2500000 gives exp 2, "2.5 MB". Values below 1000, negatives
            // included, take the first branch.
            val exp = (log(bytes.toDouble(), 1000.0)).toInt()
            String.format(Locale.US, "%.1f %sB", bytes / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
        }
    }

    @JvmStatic
    fun unwrapCallable(callable: Supplier<*>): QueryAttribute<*, *> {
        // The supplier's value must be an Attribute, or the cast throws; toCallable then keeps
        // unwrapping.
        return toCallable(callable.get() as Attribute<*, *>)
    }

    @JvmStatic
    fun buildTabs(contentList: List<Any?>): List<Any?> {
        // Every element must be an Item, or the cast throws ClassCastException.
        val grouped = contentList.groupBy { (it as Item).type }

        val tabs = mutableListOf(
            BrowseTab("ALL", R.string.all)
        )

        // Keys follow the order in which each type first appears in contentList; types other than
        // the four listed get no tab. Example: MOVIES then SERIES items give ALL, MOVIES, SERIES.
        for (key in grouped.keys) {
            when (key) {
                "MOVIES" -> tabs.add(
                    BrowseTab(key, R.string.movies)
                )

                "SERIES" -> tabs.add(
                    BrowseTab(key, R.string.series)
                )

                "PLAYS" -> tabs.add(
                    BrowseTab(key, R.string.plays)
                )

                "SHOWS" -> tabs.add(
                    BrowseTab(key, R.string.shows)
                )
            }
        }

        // A single content type needs no tabs besides "ALL"
        return if (tabs.size == 2) listOf(BrowseTab("ALL", R.string.all)) else tabs
    }

    @JvmStatic
    fun extractErrorMessage(throwable: Throwable): String? {
        // Only HttpException is accepted; any other Throwable fails the cast with
        // ClassCastException.
        val exception = throwable as HttpException
        val errorBody = exception.response()?.errorBody() ?: return null

        return try {
            val json = JSONObject(errorBody.string())
            // optString gives an empty string, not null, when the body is valid JSON without a
            // "message" key.
            json.optString("message")
        } catch (_: JSONException) {
            // Null is returned for a missing body, a body that is not JSON, or a body that cannot
            // be read.
            null
        } catch (_: IOException) {
            null
        }
    }

    @JvmStatic
    fun getValueType(b: CallableMemberDescriptor): KotlinType? {
        val extensionReceiverParameter = b.extensionReceiverParameter
        val dispatchReceiverParameter = b.dispatchReceiverParameter
        // An extension receiver takes precedence over a dispatch receiver. A dispatch receiver's
        // type is used directly only for a ConstructorDescriptor; otherwise it comes from the containing
        // declaration when that is a ClassDescriptor.
        val type = when {
            extensionReceiverParameter !== null ->
                extensionReceiverParameter.type

            dispatchReceiverParameter !== null ->
                if (b is ConstructorDescriptor) dispatchReceiverParameter.type
                else b.containingDeclaration.let {
                    if (it !is ClassDescriptor) null
                    else it.defaultType
                }

            else -> null
        }

        return type
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(pemKey: String): PublicKey {
        // Removes the line breaks and PEM markers so only the Base64 body of the key remains.
        val cleanedKey = pemKey
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")

        val decoded = Base64.decode(cleanedKey, Base64.DEFAULT)
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo for an RSA key; otherwise
        // generatePublic throws InvalidKeySpecException.
        val keySpec = X509EncodedKeySpec(decoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    // Requests the key on the SDK executor and waits up to five seconds for the result
    @JvmStatic
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchPublicKey(kid: String): String? {
        val host = FacebookSdk.getFacebookDomain() + "www."
        val url = URL("https", host, "/.well-known/oauth/openid/keys/")

        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val result = Ref.ObjectRef<String?>()

        // The background task stores the key in result first and only then signals under the lock,
        // so the waiting thread reads the stored value after it wakes.
        FacebookSdk.getExecutor().execute { result.element = OidcSecurityUtil.getRawKeyFromEndPoint(kid); lock.withLock { condition.signal() } }

        lock.withLock {
            condition.await(5000, TimeUnit.MILLISECONDS)
        }

        // Null when the endpoint gave no key or when nothing was stored before the wait ended.
        return result.element
    }

    @JvmStatic
    fun filterTabs(tabType: String, list: ArrayList<Any?>): List<Any?> {
        // "ALL" returns the same list instance, not a copy; a type with no items gives an empty
        // list.
        if (tabType == "ALL") return list
        return list.groupBy { (it as Item).type }[tabType] ?: emptyList()
    }

    @JvmStatic
    fun getUnboxMethod(klass: Class<*>, descriptor: CallableMemberDescriptor): Method {
        try {
            // The underlying value is read through the inline class's "unbox-impl" method. Its
            // absence is reported as KotlinReflectionInternalError and names both the class and the descriptor.
            return klass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionInternalError("No unbox method found in inline class: $klass (calling $descriptor)")
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun isOnlyAllTab(tabs: List<Any?>): Boolean = tabs.size == 1 &&
            (tabs[0] as BrowseTab).id == "ALL"

    @JvmStatic
    fun hasNoReceiver(property: PropertyDescriptor): Boolean = property.getter == null

    @JvmStatic
    fun isProcessCanceled(t: Throwable): Boolean {
        // Matches by name while walking the class and each superclass, so a subclass also counts
        // and the class never has to be loaded; the loop ends after Object, whose superclass is
        // null.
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
    fun toCallable(source: Attribute<*, *>): QueryAttribute<*, *> {
        // This recurses with unwrapCallable until the source is no longer a Supplier, so nested
        // wrappers are all removed.
        return if (source is Supplier<*>)
            unwrapCallable(source)
        else
            source as QueryAttribute<*, *>
    }

    @JvmStatic
    fun transformValue(a: Attribute<*, *>, value: Any?): Any? {
        // A null value skips the lookup and yields null.
        if (value == null) return null
        val unwrapCallable = unwrapCallable(a.referencedAttribute) as QueryAttribute<Any?, Any?>
        // The referenced attribute is unwrapped, its declaring type's proxy provider wraps the
        // value as an entity proxy, and the attribute is read from that proxy.
        return (unwrapCallable.declaringType.proxyProvider.apply(value) as EntityProxy<Any?>).get(unwrapCallable, false)
    }

    @JvmStatic
    suspend fun runWithDispatcher(target: AppHelpers, block: (AppHelpers) -> Any?): Any? {
        // Dispatchers.Unconfined runs the block in the calling thread; because block is not a
        // suspend function, it runs to completion without switching threads.
        return withContext(Dispatchers.Unconfined) { block(target) }
    }

    @JvmStatic
    fun toObjectArray(collection: Collection<Any?>): Array<Any?> {
        // Empty input returns the shared EMPTY_ARRAY instead of allocating, and so does a
        // collection whose iterator is already exhausted despite a non-zero size.
        if (collection.size == 0) return EMPTY_ARRAY
        val it: Iterator<*> = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any>(collection.size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            // The array is sized from size(), but the iterator may yield more or fewer elements;
            // more grows the array, fewer trims it on return.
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
        // Following the toArray contract, an empty collection puts null in slot 0 of a non-empty
        // target so callers can see where the data ends.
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
                // When filling the caller's array, the slot after the last element is set to null.
                // Example: 3 elements in a length-5 array fill slots 0 to 2 and set slot 3 to
                // null.
                if (dest === array) {
                    array[i] = null
                    return array
                }
                // A newly allocated array is trimmed to the count actually read.
                return Arrays.copyOf(dest, i)
            }
        }
    }

    @JvmStatic
    fun filterToArray(filter: Set<Attribute<*, *>>, fromAliases: Predicate<Attribute<*, *>>): Array<Attribute<*, *>> {
        // The result keeps the set's iteration order; toSet here keeps the order of the filtered
        // list.
        return filter.filter { fromAliases.test(it) }
            .toSet()
            .toTypedArray()
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun getInlineClass(k: DeclarationDescriptor?): Class<*>? {
        // Returns null for anything that is not an inline class descriptor; an inline class whose
        // Java class cannot be found throws instead.
        return if (k is ClassDescriptor && k.isInline) {
            k.toJavaClass()
                ?: throw KotlinReflectionInternalError("Class object for the class ${k.name} cannot be found (classId=${DescriptorUtilsKt.getClassId(k)})")
        } else {
            null
        }
    }

    @JvmStatic
    fun toInlineClass(c: KotlinType): Class<*>? = getInlineClass(c.constructor.declarationDescriptor)

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun unwrapHolder(ref: Any?): Any? {
        // kotlinx.coroutines.IncompleteStateBox is file-private (package-private on the JVM), so its state is read reflectively
        val state = if (ref?.javaClass?.name == "kotlinx.coroutines.IncompleteStateBox") ref.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(ref) else null
        // Falls back to ref itself when it is not an IncompleteStateBox or when its state is null.
        return state ?: ref
    }

    @JvmStatic
    fun verifySignature(
        publicKey: PublicKey,
        rawData: String,
        signature: String
    ): Boolean {
        // Any failure, such as an invalid key or a signature that is not Base64, returns false
        // instead of throwing.
        return try {
            val signatureInstance = Signature.getInstance("SHA256withRSA")
            signatureInstance.initVerify(publicKey)
            // The signed data is taken as the UTF-8 bytes of rawData.
            signatureInstance.update(rawData.toByteArray(Charsets.UTF_8))

            // The signature is expected in the URL-safe Base64 alphabet.
            val decodedSignature = Base64.decode(signature, Base64.URL_SAFE)
            signatureInstance.verify(decodedSignature)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun verifySafetyNet(activity: BaseActivity, callback: RecaptchaCallback) {
        // Requires the repository's local store to be set; the !! throws NullPointerException
        // otherwise.
        val preferences: PreferenceStore = UserRepository.getInstance().localStore!!
        // The reCAPTCHA key is read from preferences with a default value; the three listeners
        // report success, cancellation and failure to the same callback.
        SafetyNet.getClient(activity as Context)
            .verifyWithRecaptcha(preferences.preferences.getString(StringDecoder.decode(-20703004357719L), StringDecoder.decode(
                -20784608736343L))!!)
            .addOnSuccessListener(RecaptchaSuccessListener(callback))
            .addOnCanceledListener(RecaptchaCancelListener(callback))
            .addOnFailureListener(RecaptchaFailureListener(callback))
    }

    @JvmStatic
    fun methodSignature(m: Method): String {
        // Produces the method name followed by the parenthesized parameter descriptors and the
        // return descriptor, in the JVM style such as equals(Ljava/lang/Object;)Z.
        return m.name.plus(
            m.parameterTypes.joinToString("", "(", ")") { ReflectClassUtilKt.getDesc(it) }
        ).plus(
                ReflectClassUtilKt.getDesc(m.returnType)
            )
    }

    /**
     * Lets requery use this object as a function from a connection to its platform.
     */
    override fun apply(o: Connection): Platform {
        return selectDialect(o)
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        // Setters are handled the same way as functions.
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        // Getters are handled the same way as functions.
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Nothing is written unless the limit is set and positive, so a null, zero or negative limit
     * also drops the offset; an offset is written only after a LIMIT. Example: limit 10, offset 20
     * appends LIMIT 10 OFFSET 20.
     */
    fun bindLimitAndOffset(h: Output, g: LimitedElement) {
        val query = h.builder()
        g.limit?.takeIf { it > 0 }?.let { limit ->
            val offset = g.offset

            query.keyword(Keyword.LIMIT)
            query.append(limit, true)

            if (offset != null) {
                query.keyword(Keyword.OFFSET)
                query.append(offset, true)
            }
        }
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    override fun create(proto: ProtoBuf.Type, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType {
        // Only the platform-type id is deserialized; any other id becomes an error type that
        // records the id and both bounds.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, "$lowerBound", "$upperBound")
        }
        // Proto types marked raw become RawTypeImpl over the same bounds; all others become plain
        // flexible types.
        if (proto.hasExtension(JvmProtoBuf.isRaw)) {
            return RawTypeImpl(lowerBound, upperBound)
        }
        return KotlinTypeFactory.flexibleType(lowerBound, upperBound)
    }

    override fun write(output: Output, data: LimitedElement) {
        // requery's generator entry point; the clause is written to the builder that the output
        // supplies.
        bindLimitAndOffset(output, data)
    }

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        throw NullPointerException()
    }

}
