/*
 * Stand-in for the AppLovin MAX SDK's full-screen ad screen: one word (the ad's format) that is the
 * ad to click, and a close button. It reports displayed when created, clicked when the word is
 * clicked, and hidden (after the reward, for rewarded ads) when closed.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxFullscreenActivity extends Activity {

    static final String EXTRA_AD = "max_ad";
    static final String EXTRA_WORD = "max_word";

    private MaxFullscreenAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = MaxFullscreenAd.showing.remove(getIntent().getIntExtra(EXTRA_AD, 0));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView word = new TextView(this);
        word.setText(getIntent().getStringExtra(EXTRA_WORD));
        word.setOnClickListener(v -> ad.clicked());
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(word);
        layout.addView(close);
        setContentView(layout);
        if (ad != null) ad.displayed();
    }

    @Override
    public void finish() {
        super.finish();
        if (ad != null) ad.closed();
        ad = null;
    }
}
