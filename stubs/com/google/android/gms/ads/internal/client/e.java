package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.d.b;

/**
 * Stand-in for Play services' interstitial engine behind j: no network. A request loads an ad at
 * once when a unit id is set; c() shows a loaded ad, which closes at once and tells the listener.
 */
public class e {
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;

    public e(Context context) {
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(a clickListener) {
    }

    public void a(b appEventListener) {
    }

    public void a(AdRequest adRequest) {
        // A request without a unit id loads nothing here; Play services throws instead.
        if (adUnitId != null)
            loaded = true;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(boolean enableImpressions) {
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    public void b(String value) {
    }

    /** isLoading: a request loads at once, so none is ever under way */
    public boolean b() {
        return false;
    }

    /** show */
    public void c() {
        if (loaded) {
            loaded = false;
            if (adListener != null)
                adListener.onAdClosed();
        }
    }
}
