/*
 * Wraps MemberDeserializer's function loader in a singleton that also has the plain two-argument
 * function type, so code expecting a function value can pass it where a deserializer and a
 * protobuf function go in.
 */
package yd

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * Two-argument callable reference named loadFunction. Name, owner and signature identify it, and
 * invoking it just returns p1.loadFunction(p2).
 */
object a_2 : FunctionReference(2), (MemberDeserializer, ProtoBuf.Function) -> Any? {
    override val name: String get() = "loadFunction"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    /**
     * The descriptor gives the loader's JVM parameter and return types, while invoke declares
     * Any?, so callers receive the loaded descriptor untyped.
     */
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): Any? = p1.loadFunction(p2)
}
