/*
 * Stand-in for the Zendesk Support SDK's request list settings
 * (zendesk.support.requestlist.RequestListConfiguration). show opens RequestListActivity with this
 * configuration, which carries the configurations it was given, as a Serializable extra.
 */
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;

import app.configuration.Configuration;
import app.configuration.ConfigurationUtils;

import java.util.Arrays;
import java.util.List;

public class RequestListConfiguration implements Configuration {

    private final List<Configuration> configurations;

    private RequestListConfiguration(List<Configuration> configurations) {
        this.configurations = ConfigurationUtils.addConfiguration(configurations, this);
    }

    @Override
    public List<Configuration> getConfigurations() {
        return configurations;
    }

    public static class Builder {

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, RequestListActivity.class);
            intent.putExtra("ZENDESK_CONFIGURATION", new RequestListConfiguration(Arrays.asList(configurations)));
            context.startActivity(intent);
        }
    }
}
