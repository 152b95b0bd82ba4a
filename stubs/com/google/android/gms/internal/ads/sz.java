// Stand-in for one of the ad service's flags (no network, no real ads): unset until cy.c readies it
// as false, or a caller sets it.
package com.google.android.gms.internal.ads;

public class sz {

    public static final sz h = new sz();

    private volatile Boolean value;

    public Object e() {
        return value;
    }

    public void a(Boolean value) {
        this.value = value;
    }

    void ready() {
        if (value == null) {
            value = false;
        }
    }
}
