/*
 * Builds two static lookup tables, sized to the FieldValueType and FieldKind constant counts, that
 * map an ordinal to a small case number; any slot left unset stays zero.
 */
package app.measurement;

public final class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$app$measurement$FieldValueType = new int[FieldValueType.values().length];
    public static final int[] $SwitchMap$app$measurement$FieldKind;

    static {
        // Each write sits in its own try, so a NoSuchFieldError for one missing constant leaves
        // only that slot at zero and the remaining writes still run.
        try {
            $SwitchMap$app$measurement$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            // The constant is read only to fail here if it is missing; its ordinal is fixed.
            FieldValueType stringType = FieldValueType.STRING;
            $SwitchMap$app$measurement$FieldValueType[6] = 3;
        }
        catch (NoSuchFieldError e) {}
        // These slots are set by fixed index, not by ordinal, so each write needs more FieldKind
        // constants than its index; otherwise an uncaught ArrayIndexOutOfBoundsException is
        // thrown.
        $SwitchMap$app$measurement$FieldKind = new int[FieldKind.values().length];
        try {
            $SwitchMap$app$measurement$FieldKind[3] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$FieldKind[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$FieldKind[0] = 3;
        }
        catch (NoSuchFieldError e) {}
    }
}
