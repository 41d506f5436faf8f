/*
 * Serializable base type whose instances expose a list of configurations.
 */
package app.configuration;

import java.io.Serializable;
import java.util.List;

/**
 * Base type for all configurations.
 */
public interface Configuration extends Serializable {
    List<Configuration> getConfigurations();
}
