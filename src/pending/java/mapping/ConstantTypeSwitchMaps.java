/*
 * Two lookup tables keyed by the ordinals of the constants of ve.a_2.b_2.c_2.c_3. The first gives
 * each of thirteen listed constants its own case number from 1 to 13. The second gives only CLASS
 * the value 1 and ARRAY the value 2, so every other constant reads 0. Both arrays are sized from
 * values(), so indexing by any constant's ordinal stays in range.
 */
package mapping;

/**
 * Switch maps from constant value types to case indices.
 */
public final class ConstantTypeSwitchMaps {
    public static final int[] $SwitchMap$ve$a_2$b_2$c_2$c_3 = new int[ve.a_2.b_2.c_2.c_3.values().length];
    public static final int[] $SwitchMap$ve$a_2$b_2$c_2$c_3$;

    static {
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.BYTE.ordinal()] = 1;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.CHAR.ordinal()] = 2;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.SHORT.ordinal()] = 3;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.INT.ordinal()] = 4;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.LONG.ordinal()] = 5;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.FLOAT.ordinal()] = 6;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.DOUBLE.ordinal()] = 7;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.BOOLEAN.ordinal()] = 8;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.STRING.ordinal()] = 9;
        // CLASS and ARRAY are held in locals so that the second table, filled after the first, can
        // reuse them.
        ve.a_2.b_2.c_2.c_3 classType = ve.a_2.b_2.c_2.c_3.CLASS;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[classType.ordinal()] = 10;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.ENUM.ordinal()] = 11;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[ve.a_2.b_2.c_2.c_3.ANNOTATION.ordinal()] = 12;
        ve.a_2.b_2.c_2.c_3 arrayType = ve.a_2.b_2.c_2.c_3.ARRAY;
        $SwitchMap$ve$a_2$b_2$c_2$c_3[arrayType.ordinal()] = 13;
        // This final field has no initializer, so it must be assigned exactly once in this block
        // before the class finishes initializing.
        $SwitchMap$ve$a_2$b_2$c_2$c_3$ = new int[ve.a_2.b_2.c_2.c_3.values().length];
        $SwitchMap$ve$a_2$b_2$c_2$c_3$[classType.ordinal()] = 1;
        $SwitchMap$ve$a_2$b_2$c_2$c_3$[arrayType.ordinal()] = 2;
    }
}
