/*
 * Supplies a value picked by the kind tag: kind 0 returns a new AdsDefaults on every call, and any
 * other kind returns whatever i8_2.b() gives.
 */
package com.lorrafen.ads;

import com.ogury.ad.internal.i8_2;

import adsdebug.AdsDebug;
import functions.SupplierThunk;

public final class ProviderSupplier implements SupplierThunk {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                AdsDebug adsDebug = AdsDebug.INSTANCE;
                return new AdsDefaults();
            default:
                return i8_2.b();
        }
    }
}
