/*
 * Stores a target and a case number so that one Consumer class performs five different actions.
 * accept() casts the stored target and the argument according to caseIndex and dispatches; indexes
 * 0 to 3 are explicit and anything else, negative included, reaches the MediaFile.Builder branch.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class HtmlDispatchConsumer implements Consumer {
    // Selects which action accept() performs on the target.
    public final int caseIndex;
    /**
     * Its expected type is set by caseIndex, so a mismatch shows up only inside accept().
     */
    public final Object target;

    public HtmlDispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AndroidXLifecycle.c((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            // The argument listener receives onAdOpened with the stored interstitial as the ad; a
            // null listener throws NullPointerException.
            case 1:
                ((EventListener) obj).onAdOpened((InterstitialAd) this.target);
                return;
            // The stored StringBuilder goes first and the Integer argument second.
            case 2:
                RichMediaHtmlUtils.b((StringBuilder) this.target, (Integer) obj);
                return;
            case 3:
                ((AdParameters.Builder) this.target).setXmlEncoded((Boolean) obj);
                return;
            // Any index other than 0 to 3 lands here.
            default:
                ((MediaFile.Builder) this.target).setFileSize((Integer) obj);
                return;
        }
    }
}
