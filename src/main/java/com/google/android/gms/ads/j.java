/*
 * Wraps one e built from the given context and forwards every call to it, so all setters and
 * queries act on that single object.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.internal.client.e;

public final class j {
    private final e a;

    public j(Context context) {
        this.a = new e(context);
    }

    /**
     * The listener always reaches e's AdListener setter. If it is also an a, it is passed again
     * through the a setter, and null clears that slot too. A non-null listener that is not an a
     * leaves the slot as it was.
     */
    public void a(AdListener adListener) {
        this.a.a(adListener);
        if (adListener != null && (adListener instanceof a)) {
            this.a.a((a) adListener);
        } else if (adListener == null) {
            this.a.a((a) null);
        }
    }

    public void a(b appEventListener) {
        this.a.a(appEventListener);
    }

    public void a(AdRequest adRequest) {
        this.a.a(adRequest.a());
    }

    public void a(String adUnitId) { this.a.a(adUnitId); }

    public void a (boolean enableImpressions){
        this.a.a(enableImpressions);
    }

    public boolean a() {
        return this.a.a();
    }

    public void b(String value) {
        this.a.b(value);
    }

    public boolean b() {
        return this.a.b();
    }

    public void c() {
        this.a.c();
    }
}
