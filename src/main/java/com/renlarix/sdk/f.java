package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;
import com.ogury.ad.OguryBidTokenListener;
import com.ogury.ad.OguryBidTokenProvider;

import consent.ui.ConsentFragmentFactory;

import kotlin.Unit;

public final class f implements functions.OneArgFunction {
    public final int b;
    public final Object c;

    /**
     * Parameter order is target then kind; kind fixes which call invoke makes.
     */
    public f(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.b) {
            case 0: {
                return AdController.a((AdController)this.c, (BaseError)argument);
            }
            // Kind 2: the consent options screen's contact-support request, emitted into the consent events.
            case 2: {
                ((ConsentFragmentFactory) this.c).getConsent().getEvents().emit(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any other kind lands here, so c must then be an OguryBidTokenListener.
            default: {
                return OguryBidTokenProvider.a((OguryBidTokenListener)this.c, (String)argument);
            }
        }
    }
}
