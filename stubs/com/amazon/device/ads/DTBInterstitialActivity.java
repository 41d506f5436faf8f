/*
 * Stand-in for the Amazon Publisher Services (DTB) SDK's interstitial screen: the word
 * "Interstitial" that is the ad to click, and a close button; it reports open when created. Its
 * internal a, which a hub names, does nothing.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DTBInterstitialActivity extends Activity {

    private DTBAdInterstitial ad;

    public static void a(DTBInterstitialActivity target) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = DTBAdInterstitial.showing;
        DTBAdInterstitial.showing = null;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView word = new TextView(this);
        word.setText("Interstitial");
        word.setOnClickListener(v -> ad.listener.onAdClicked(v));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(word);
        layout.addView(close);
        setContentView(layout);
        if (ad != null) ad.listener.onAdOpen(layout);
    }

    @Override
    public void finish() {
        super.finish();
        if (ad != null) ad.listener.onAdClosed(getWindow().getDecorView());
        ad = null;
    }
}
