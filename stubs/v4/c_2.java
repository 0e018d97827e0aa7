// Stand-in for a piece of Google Play services: a sign-in client.
package v4;

public interface c_2 {
}
