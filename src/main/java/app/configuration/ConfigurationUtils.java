/*
 * Finds a configuration by type, either in a list or in a Bundle under one fixed key, and adds one
 * to a copied list. Matching uses isInstance, so an instance of a subclass also matches a request
 * for its parent type.
 */
package app.configuration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigurationUtils {
    public static final ConfigurationUtils INSTANCE = new ConfigurationUtils();

    @Nullable
    public static Configuration findConfiguration(List<Configuration> configurations,
            Class<? extends Configuration> type) {
        // The first match in list order wins; a null list throws NullPointerException from the
        // loop.
        for (Configuration configuration : configurations) {
            if (type.isInstance(configuration)) {
                return configuration;
            }
        }
        return null;
    }

    @Nullable
    public static Configuration findConfigurationInBundle(Bundle args,
            Class<? extends Configuration> type) {
        if (args != null && args.containsKey("ZENDESK_CONFIGURATION")) {
            Serializable config = args.getSerializable("ZENDESK_CONFIGURATION");
            // A key mapped to null or to another type yields null, because isInstance is false for
            // null.
            if (type.isInstance(config)) {
                return (Configuration) config;
            }
            return null;
        }
        return null;
    }

    @NonNull
    public static ArrayList<Configuration> addConfiguration(List<Configuration> configurations,
            Configuration configuration) {
        ArrayList<Configuration> newConfigurations = new ArrayList<>(configurations);
        // Only one configuration per class is kept
        if (findConfiguration(configurations, configuration.getClass()) == null) {
            // The copy is returned either way, so the caller's list never changes; if an instance
            // of that class is already present, the new one is dropped.
            newConfigurations.add(configuration);
        }
        return newConfigurations;
    }
}
