package com.google.android.gms.common.api.a;

import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runnable that applies one connection error to its owner aq: it records the error code and result
 * on the owner, then picks one of four follow-ups from the result.
 */
class as implements Runnable {
    private final ConnectionResult c;
    private final int b;
    final aq a;

    public as(aq owner, int errorCode, ConnectionResult connectionResult) {
        this.a = owner;
        this.b = errorCode;
        this.c = connectionResult;
    }

    @Override
    public void run() {
        // Acts only while ac is set and ad is clear, and sets ad first, so a repeated run finds ad
        // set and does nothing.
        if (this.a.ac && !this.a.ad) {
            this.a.ad = true;
            this.a.ae = this.b;
            this.a.af = this.c;
            if (this.c.a()) {
                // the owner's position (plus one) goes into the upper 16 bits
                int requestCode = ((this.a.c().f().d().indexOf(this.a) + 1) << 16) + 1;
                try {
                    // For an owner at index 2 the request code is (3 << 16) + 1 = 196609. If
                    // sending fails, the owner's J() runs instead.
                    this.c.a(this.a.c(), requestCode);
                } catch (IntentSender.SendIntentException e) {
                    this.a.J();
                }
            } else if (this.a.K().a(this.c.c())) {
                this.a.a(this.b, this.c);
            } else if (this.c.c() == 18) {
                this.a.b(this.b, this.c);
            } else {
                this.a.c(this.b, this.c);
            }
        }
    }
}
