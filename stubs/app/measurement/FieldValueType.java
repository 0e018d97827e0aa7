// Stand-in for the bundled SDK's enum of message field value types.
package app.measurement;

public enum FieldValueType {
    // STRING stays seventh: FieldTypeSwitchMap writes its slot by the fixed ordinal 6.
    INT, LONG, FLOAT, DOUBLE, BYTE_STRING, MESSAGE, STRING
}
