package com.google.android.gms.ads;

/**
 * Stand-in for Play services' AdRequest.Builder: a() builds the request.
 */
public final class f {

    public AdRequest a() {
        return new AdRequest();
    }
}
