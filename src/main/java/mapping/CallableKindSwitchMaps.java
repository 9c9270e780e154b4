/*
 * Lookup table from CallableKind ordinals to case numbers 1 to 3 for the three property kinds.
 * FUNCTION keeps the array default of 0, which matches none of those cases.
 */
package mapping;

/**
 * Switch map from {@link CallableKind} constants to case indices.
 */
public final class CallableKindSwitchMaps {
    public static final int[] $SwitchMap$mapping$CallableKind = new int[CallableKind.values().length];

    static {
        $SwitchMap$mapping$CallableKind[CallableKind.PROPERTY.ordinal()] = 1;
        $SwitchMap$mapping$CallableKind[CallableKind.PROPERTY_GETTER.ordinal()] = 2;
        $SwitchMap$mapping$CallableKind[CallableKind.PROPERTY_SETTER.ordinal()] = 3;
    }
}
