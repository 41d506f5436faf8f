/*
 * Stand-in for the Zendesk Support SDK's Help Center screen
 * (zendesk.support.guide.HelpCenterActivity): a plain screen that opens with the
 * HelpCenterConfiguration it was started with.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.configuration.ConfigurationUtils;

public class HelpCenterActivity extends Activity {

    public HelpCenterConfiguration configuration;

    public static HelpCenterConfiguration.Builder builder() {
        return new HelpCenterConfiguration.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = (HelpCenterConfiguration) ConfigurationUtils.findConfigurationInBundle(getIntent().getExtras(), HelpCenterConfiguration.class);
        TextView title = new TextView(this);
        title.setText("Help Center");
        setContentView(title);
    }
}
