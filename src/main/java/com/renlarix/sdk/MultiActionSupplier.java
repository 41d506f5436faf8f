/*
 * Runs one of three zero-argument actions on a single captured target, chosen by caseIndex. Case 0
 * is an interstitial ad task, case 1 emits Unit into the consent events sink, and any other index
 * calls d8_2.k.
 */
package com.renlarix.sdk;

import com.ogury.ad.internal.d8_2;

import consent.ui.ConsentFragmentFactory;

import events.EventSink;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MultiActionSupplier implements Function0 {
    public final int caseIndex;
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of MultiTaskSupplier's order.
     */
    public MultiActionSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;

    }

    @Override
    public final Object invoke() {
        int sw0 = this.caseIndex;
        switch (sw0) {

            case 0:
                return RenlaRixInterstitialAd.invokeTask((RenlaRixInterstitialAd) this.target);
            case 1:
                ConsentFragmentFactory consentListmol;
                EventSink sFlow;
                consentListmol = (ConsentFragmentFactory) this.target;
                sFlow = consentListmol.getConsent().getEvents();
                // The same Unit instance is both emitted and returned.
                Unit returnln = Unit.INSTANCE;
                sFlow.emit(returnln);
                return returnln;
            default:
                return d8_2.k((d8_2) this.target);
        }
    }
}
