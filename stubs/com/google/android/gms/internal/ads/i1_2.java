// Stand-in for a piece of the Google Mobile Ads SDK: the source of a forwarded task.
package com.google.android.gms.internal.ads;

public class i1_2 {
}
