// Stand-in for the AppLovin MAX SDK's mediation debugger: a plain screen with its title.
package com.applovin.mediation;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class MaxDebuggerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("AppLovin", "mediation debugger shown");
        TextView title = new TextView(this);
        title.setText("Mediation Debugger");
        setContentView(title);
    }
}
