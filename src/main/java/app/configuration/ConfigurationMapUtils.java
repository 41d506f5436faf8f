/*
 * Looks up a configuration stored under the same fixed key in a plain map, mirroring the Bundle
 * lookup in ConfigurationUtils.
 */
package app.configuration;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Map;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigurationMapUtils {
    public static final ConfigurationUtils INSTANCE = new ConfigurationUtils();

    @Nullable
    public static Configuration findConfigurationInMap(Class<? extends Configuration> type,
            Map<String, Object> configMap) {
        Configuration config = null;
        if (configMap != null && configMap.containsKey("ZENDESK_CONFIGURATION")) {
            Object configuration = configMap.get("ZENDESK_CONFIGURATION");
            // A null map, a missing key, a null value or a value of another type all fall through
            // to return the null held in config.
            if (type.isInstance(configuration)) {
                return (Configuration) configuration;
            }
        }
        return config;
    }
}
