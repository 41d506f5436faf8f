// Stand-in for the Amazon Publisher Services (DTB) SDK's interstitial listener.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener {
    void onAdLoaded(View view);

    void onAdFailed(View view);

    void onAdOpen(View view);

    void onAdClicked(View view);

    void onAdClosed(View view);
}
