// Stand-in for a piece of the Google Mobile Ads SDK: an owner of an event receiver.
package com.google.android.gms.internal.ads;

public class j5_2 {
    public EventSink d;
}
