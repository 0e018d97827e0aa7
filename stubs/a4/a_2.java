// Stand-in for a piece of Google Play services: a client builder.
package a4;

public class a_2<T, U> {
}
