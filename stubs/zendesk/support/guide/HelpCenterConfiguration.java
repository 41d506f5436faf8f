/*
 * Stand-in for the Zendesk Support SDK's Help Center settings
 * (zendesk.support.guide.HelpCenterConfiguration). show opens HelpCenterActivity with this
 * configuration, which carries the configurations it was given, as a Serializable extra.
 */
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;

import app.configuration.Configuration;
import app.configuration.ConfigurationUtils;

import java.util.Arrays;
import java.util.List;

public class HelpCenterConfiguration implements Configuration {

    private final List<Configuration> configurations;

    private HelpCenterConfiguration(List<Configuration> configurations) {
        this.configurations = ConfigurationUtils.addConfiguration(configurations, this);
    }

    @Override
    public List<Configuration> getConfigurations() {
        return configurations;
    }

    public static class Builder {

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            intent.putExtra("ZENDESK_CONFIGURATION", new HelpCenterConfiguration(Arrays.asList(configurations)));
            context.startActivity(intent);
        }
    }
}
