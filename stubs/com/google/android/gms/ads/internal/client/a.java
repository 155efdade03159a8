package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for Play services' ad click listener; the app's listeners are not ones.
 */
public interface a {
}
