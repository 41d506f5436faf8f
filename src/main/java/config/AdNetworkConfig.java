package config;

/** The config of one ad network: whether the app uses it. */
public interface AdNetworkConfig {
    boolean isEnabled();
}
