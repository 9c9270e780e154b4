/*
 * Compares two reflection types by structure, recursing through component types and owner types,
 * so that two distinct Type objects can still be found equal. Each branch handles one kind of Type
 * on the left side and returns false when the right side is another kind. The one exception is
 * that a Class and a GenericArrayType may match each other.
 */
package types;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class Types {
	
	public static boolean typesEqual(Type a, Type b) {
		if (a == b) {
			return true;
		} else if (a instanceof Class) {
			// A class also matches a generic array type with an equal component type.
			if ((b instanceof GenericArrayType)) {
				// For example, String[].class matches a generic array whose component is String.
				// For a non-array class, getComponentType gives null, and null equals only null.
				return typesEqual(((Class) a).getComponentType(), ((GenericArrayType) b).getGenericComponentType());
			}

			return a.equals(b);
		} else if (a instanceof ParameterizedType) {
			if (!(b instanceof ParameterizedType)) {
				return false;
			}

			ParameterizedType pa = (ParameterizedType) a;
			ParameterizedType pb = (ParameterizedType) b;
			// A Util.ParameterizedTypeImpl takes part with its actual type arguments.
			Type[] argsA = pa.getActualTypeArguments();
			Type[] argsB = pb.getActualTypeArguments();
			// Owner types go through typesEqual because they may be null, and the a == b check at
			// the top accepts two nulls.
			return typesEqual(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType()) && Arrays.equals(argsA, argsB);

		} else if (a instanceof GenericArrayType) {
			if (b instanceof Class) {
				return typesEqual(((Class) b).getComponentType(), ((GenericArrayType) a).getGenericComponentType());
			}

			if (!(b instanceof GenericArrayType)) {
				return false;
			}

			GenericArrayType ga = (GenericArrayType) a;
			GenericArrayType gb = (GenericArrayType) b;
			return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
		} else if (a instanceof WildcardType) {
			if (!(b instanceof WildcardType)) {
				return false;
			}

			WildcardType pa = (WildcardType) a;
			WildcardType pb = (WildcardType) b;
			return Arrays.equals(pa.getUpperBounds(), pb.getUpperBounds()) && Arrays.equals(pa.getLowerBounds(), pb.getLowerBounds());
		} else if (a instanceof TypeVariable) {
			if (!(b instanceof TypeVariable)) {
				return false;
			}

			TypeVariable va = (TypeVariable) a;
			TypeVariable vb = (TypeVariable) b;
			// Type variables match only when they share a name and come from the same generic
			// declaration, compared by identity.
			return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());

		} else {
			return false;
		}
	}
}
