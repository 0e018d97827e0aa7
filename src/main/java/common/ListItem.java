/*
 * Holds only the row's title, as a public mutable field.
 */
package common;

/**
 * One row of the project list.
 */
public class ListItem {
    public String title;
}
