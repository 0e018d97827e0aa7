/*
 * Holds only the row's name, as a public mutable field.
 */
package common;

/**
 * One row of the lesson list.
 */
public class AdherentModel {
    public String name;
}
