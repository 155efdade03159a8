package com.google.android.gms.ads.d;

/**
 * Stand-in for Play services' app event listener; the app sets none.
 */
public interface b {
}
