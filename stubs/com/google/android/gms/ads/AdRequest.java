package com.google.android.gms.ads;

/**
 * Stand-in for Play services' ad request; it carries nothing, and a() gives the request the
 * interstitial engine takes, which here is the request itself.
 */
public final class AdRequest {

    public AdRequest a() {
        return this;
    }
}
