// Stand-in for a piece of the Google Mobile Ads SDK: an entry of o7.
package com.google.android.gms.internal.ads;

public class w6_2 {
}
