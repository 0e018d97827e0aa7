// Stand-in for a piece of Google Play services: an object wrapper.
package u2;

public class a_2 {
}
