/*
 * Carries a selector and one object. Each case either forwards the object to a helper or calls a
 * method on it directly, for example hiding a control view or requesting focus and the keyboard on
 * a search view. Every branch casts this.b without checking, so the selector must match the
 * object's real type. The class returns nothing and changes no state of its own after
 * construction.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.applovin.impl.d8_2;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.search.SearchView;
import com.inmobi.media.ea_2;
import com.ironsource.adapters.aps.banner.APSBannerAdapter;
import com.ironsource.bi_2;
import com.ironsource.nu_2;
import com.ironsource.wi_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import lv.e0_2;

import ya.a_2;

public final class z_2 implements Runnable {
    public final int a;
    public final Object b;

    public z_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 11 match exactly, and any other value runs the default branch.
        switch (this.a) {
            case 0:
                DtbOmSdkSessionManager.f((Context) this.b);
                return;
            case 1:
                d8_2.h((com.applovin.impl.sdk.j) this.b);
                return;
            case 2:
                ((PlayerControlView) this.b).hide();
                return;
            case 3:
                ((SearchView) this.b).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 4:
                // The object is cast to bi_2 while the method called belongs to nu_2, so callers
                // must supply a bi_2 for this selector.
                nu_2.b((bi_2) this.b);
                return;
            case 5:
                wi_2.e((wi_2) this.b);
                return;
            case 6:
                SmaatoSdkRepository.n((Consumer) this.b);
                return;
            case 7:
                BannerAdImpl$adPlayCallback$1.c((BannerAdImpl) this.b);
                return;
            case 8:
                VastVideoAdPlayerView.d((VastVideoAdPlayerView) this.b);
                return;
            case 9:
                ea_2.b((ea_2) this.b);
                return;
            case 10:
                APSBannerAdapter.a((APSBannerAdapter) this.b);
                return;
            case 11:
                ((xn.e) this.b).a();
                return;
            default:
                ((a_2) this.b).a.b(e0_2.a);
                return;
        }
    }
}
