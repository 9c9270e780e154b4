/*
 * Lookup tables from constant ordinals to small case numbers, built once in the static
 * initializer. Each public array is sized by the values() count of the type whose constants fill
 * it, so indexing by any ordinal of that type stays in range. Constants that are not listed read
 * 0.
 */
package mapping;

/**
 * Switch maps from enum constants to case indices.
 */
public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$ve$i_2 = new int[ve.i_2.values().length];
    public static final int[] $SwitchMap$fe$b_2$a_2;
    public static final int[] $SwitchMap$fe$t_2;
    public static final int[] $SwitchMap$ve$b_2$c_2;
    public static final int[] $SwitchMap$fe$f_2;
    public static final int[] $SwitchMap$ve$p_2$b_2$c_2;

    static {
        // Example: a switch reading this table on FAKE_OVERRIDE goes to case 2, while a constant
        // missing here yields 0.
        $SwitchMap$ve$i_2[ve.i_2.DECLARATION.ordinal()] = 1;
        $SwitchMap$ve$i_2[ve.i_2.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$ve$i_2[ve.i_2.DELEGATION.ordinal()] = 3;
        $SwitchMap$ve$i_2[ve.i_2.SYNTHESIZED.ordinal()] = 4;
        int[] declarationKindMap = new int[fe.b_2.a_2.values().length];
        declarationKindMap[fe.b_2.a_2.DECLARATION.ordinal()] = 1;
        declarationKindMap[fe.b_2.a_2.FAKE_OVERRIDE.ordinal()] = 2;
        declarationKindMap[fe.b_2.a_2.DELEGATION.ordinal()] = 3;
        declarationKindMap[fe.b_2.a_2.SYNTHESIZED.ordinal()] = 4;
        // The final fields after the first have no initializer, so each must be assigned exactly
        // once in this block before any other code can read it.
        $SwitchMap$fe$b_2$a_2 = new int[ve.j_2.values().length];
        $SwitchMap$fe$b_2$a_2[ve.j_2.FINAL.ordinal()] = 1;
        $SwitchMap$fe$b_2$a_2[ve.j_2.OPEN.ordinal()] = 2;
        $SwitchMap$fe$b_2$a_2[ve.j_2.ABSTRACT.ordinal()] = 3;
        $SwitchMap$fe$b_2$a_2[ve.j_2.SEALED.ordinal()] = 4;
        int[] modalityMap = new int[fe.t_2.values().length];
        modalityMap[fe.t_2.FINAL.ordinal()] = 1;
        modalityMap[fe.t_2.OPEN.ordinal()] = 2;
        modalityMap[fe.t_2.ABSTRACT.ordinal()] = 3;
        modalityMap[fe.t_2.SEALED.ordinal()] = 4;
        // This table is sized and filled from ve.w_2, giving its six listed constants the values 1
        // to 6.
        $SwitchMap$fe$t_2 = new int[ve.w_2.values().length];
        $SwitchMap$fe$t_2[ve.w_2.INTERNAL.ordinal()] = 1;
        $SwitchMap$fe$t_2[ve.w_2.PRIVATE.ordinal()] = 2;
        $SwitchMap$fe$t_2[ve.w_2.PRIVATE_TO_THIS.ordinal()] = 3;
        $SwitchMap$fe$t_2[ve.w_2.PROTECTED.ordinal()] = 4;
        $SwitchMap$fe$t_2[ve.w_2.PUBLIC.ordinal()] = 5;
        $SwitchMap$fe$t_2[ve.w_2.LOCAL.ordinal()] = 6;
        $SwitchMap$ve$b_2$c_2 = new int[ve.b_2.c_2.values().length];
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.CLASS.ordinal()] = 1;
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.INTERFACE.ordinal()] = 2;
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.ENUM_ENTRY.ordinal()] = 4;
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.OBJECT.ordinal()] = 6;
        $SwitchMap$ve$b_2$c_2[ve.b_2.c_2.COMPANION_OBJECT.ordinal()] = 7;
        int[] classKindMap = new int[fe.f_2.values().length];
        classKindMap[fe.f_2.CLASS.ordinal()] = 1;
        classKindMap[fe.f_2.INTERFACE.ordinal()] = 2;
        classKindMap[fe.f_2.ENUM_CLASS.ordinal()] = 3;
        classKindMap[fe.f_2.ENUM_ENTRY.ordinal()] = 4;
        classKindMap[fe.f_2.ANNOTATION_CLASS.ordinal()] = 5;
        classKindMap[fe.f_2.OBJECT.ordinal()] = 6;
        // Three constants get 1 to 3, and any other constant of ve.r_2.c_2 reads 0.
        $SwitchMap$fe$f_2 = new int[ve.r_2.c_2.values().length];
        $SwitchMap$fe$f_2[ve.r_2.c_2.IN.ordinal()] = 1;
        $SwitchMap$fe$f_2[ve.r_2.c_2.OUT.ordinal()] = 2;
        $SwitchMap$fe$f_2[ve.r_2.c_2.INV.ordinal()] = 3;
        // Unlike the table above, this one also lists STAR, so it has four cases instead of three.
        $SwitchMap$ve$p_2$b_2$c_2 = new int[ve.p_2.b_2.c_2.values().length];
        $SwitchMap$ve$p_2$b_2$c_2[ve.p_2.b_2.c_2.IN.ordinal()] = 1;
        $SwitchMap$ve$p_2$b_2$c_2[ve.p_2.b_2.c_2.OUT.ordinal()] = 2;
        $SwitchMap$ve$p_2$b_2$c_2[ve.p_2.b_2.c_2.INV.ordinal()] = 3;
        $SwitchMap$ve$p_2$b_2$c_2[ve.p_2.b_2.c_2.STAR.ordinal()] = 4;
    }
}
