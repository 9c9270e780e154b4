package yd

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mapping.x_2
import ve.h_2

/**
 * Two-argument callable reference named loadFunction. Name, owner and signature identify it, and
 * invoking it just returns p1.e(p2).
 */
object a_2 : FunctionReference(2), (x_2, h_2) -> Any? {
    override val name: String get() = "loadFunction"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(x_2::class.java)
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override fun invoke(p1: x_2, p2: h_2): Any? = p1.e(p2)
}
