package app.error2;

import app.text.StringTable;

public final class ConstantsHolder {

    /**
     * Created only after the three lookups above have run.
     */
    public static final ConstantsHolder INSTANCE;

    // resolves three encoded strings when the class loads; the results are not kept
    static {
        StringTable.lookup(-33669510624343L);
        StringTable.lookup(-33703870362711L);
        StringTable.lookup(-33742525068375L);
        INSTANCE = new ConstantsHolder();
    }
}
