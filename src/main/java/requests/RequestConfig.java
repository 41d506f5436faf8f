package requests;

/** The settings of an ad request that signals are collected for. */
public interface RequestConfig {
}
