/*
 * Stand-in for the Zendesk Support SDK's request list screen
 * (zendesk.support.requestlist.RequestListActivity): a plain screen that opens with the
 * RequestListConfiguration it was started with.
 */
package zendesk.support.requestlist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.configuration.ConfigurationUtils;

public class RequestListActivity extends Activity {

    public RequestListConfiguration configuration;

    public static RequestListConfiguration.Builder builder() {
        return new RequestListConfiguration.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = (RequestListConfiguration) ConfigurationUtils.findConfigurationInBundle(getIntent().getExtras(), RequestListConfiguration.class);
        TextView title = new TextView(this);
        title.setText("My requests");
        setContentView(title);
    }
}
