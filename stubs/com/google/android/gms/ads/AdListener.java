package com.google.android.gms.ads;

/**
 * Stand-in for Play services' ad listener: the ads stand-in calls onAdClosed when a shown ad closes.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
