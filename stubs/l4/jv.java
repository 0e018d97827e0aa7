// Stand-in for a piece of the Google Mobile Ads SDK: an event handed to a handler.
package l4;

public class jv {
}
