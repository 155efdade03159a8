package com.google.android.gms.common.api.a;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

/**
 * Stand-in for Play services' connection-failure fragment: only what as.java uses; no screen
 * reaches it.
 */
public abstract class aq {
    public boolean ac;
    public boolean ad;
    public int ae;
    public ConnectionResult af;

    public abstract Host c();

    public abstract Availability K();

    public abstract void J();

    public abstract void a(int errorCode, ConnectionResult result);

    public abstract void b(int errorCode, ConnectionResult result);

    public abstract void c(int errorCode, ConnectionResult result);

    public interface Host {
        Fragments f();
    }

    public interface Fragments {
        List d();
    }

    public interface Availability {
        boolean a(int errorCode);
    }
}
