// Stand-in for the bundled SDK's enum of message field kinds.
package app.measurement;

public enum FieldKind {
    // Four kinds: FieldTypeSwitchMap writes the slots of ordinals 0, 1 and 3.
    SCALAR, LIST, PACKED_LIST, MAP
}
