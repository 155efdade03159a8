package com.google.android.gms.common;

import android.content.IntentSender;

import com.google.android.gms.common.api.a.aq;

/**
 * Stand-in for Play services' connection result: only what as.java uses; no screen reaches it.
 */
public abstract class ConnectionResult {

    /** hasResolution */
    public abstract boolean a();

    /** getErrorCode */
    public abstract int c();

    /** startResolutionForResult */
    public abstract void a(aq.Host host, int requestCode) throws IntentSender.SendIntentException;
}
