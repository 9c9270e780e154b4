/*
 * Wraps reflection lookups and calls so that failures return null instead of throwing. Each method
 * first returns null if CrashShieldHandler flags ReflectionUtils as crashing. Otherwise an
 * expected miss is caught inside, and any other Throwable reaches an outer catch that reports it
 * to CrashShieldHandler.handleThrowable. Null therefore means both "absent" and "failed".
 */
package billing.reflect

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Internal utilities for reflection helpers. */
object ReflectionUtils {
    /** Finds a public method, inherited ones included; null if there is none.  */
    @JvmStatic
    fun findPublicMethod(
            clazz: Class<*>,
            methodName: String,
            vararg paramTypes: Class<*>?): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        
        try {
            var publicMethod: Method?
            try {
                // A missing method is the expected case and yields null without being reported;
                // other errors, such as a SecurityException, fall to the outer catch.
                publicMethod = clazz.getMethod(methodName, *paramTypes)
            } catch (e: NoSuchMethodException) {
                publicMethod = null
            }
            return publicMethod
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            return null
        }
    }

    /** Finds a method declared by the class itself, of any visibility; null if there is none.  */
    @JvmStatic
    fun findDeclaredMethod(
            clazz: Class<*>,
            methodName: String,
            vararg paramTypes: Class<*>?): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        
        try {
            var declaredMethod: Method?
            try {
                // Unlike getMethod, getDeclaredMethod does not search superclasses, so a method
                // that is inherited but not redeclared comes back null.
                declaredMethod = clazz.getDeclaredMethod(methodName, *paramTypes)
            } catch (e: NoSuchMethodException) {
                declaredMethod = null
            }
            return declaredMethod
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            return null
        }
    }

    /** Simple invocation of a method gracefully handling exceptions.  */
    @JvmStatic
    fun invokeMethod(
            clazz: Class<*>,
            obj: Any?,
            method: Method,
            vararg params: Any?): Any? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        
        try {
            var transformedObject = obj
            if (transformedObject != null) {
                // If obj is non-null but not an instance of clazz, cast throws ClassCastException,
                // which the outer catch reports and turns into null; a null obj passes straight
                // through for static methods.
                transformedObject = clazz.cast(transformedObject)
            }
            try {
                // An exception thrown inside the invoked method, or an inaccessible method, is
                // swallowed here without being reported; a wrong argument count or type raises
                // IllegalArgumentException, which the outer catch reports instead.
                return method.invoke(transformedObject, *params)
            } catch (e: InvocationTargetException) {
            } catch (e: IllegalAccessException) {
            }
            return null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            return null
        }
    }

    /** Simple finding of a class gracefully handling exceptions.  */
    @JvmStatic
    fun classForName(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        
        try {
            var clazz: Class<*>?
            try {
                // Class.forName initializes the class it finds, so that class's static
                // initializers run on the first successful lookup.
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                clazz = null
            }
            return clazz
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            return null
        }
    }
}
