package autoconfig

/** The A/B auto-config: each test's group, and how long to wait for the network at a first start. */
class AutoConfig(val timeoutSeconds: Long, val groups: Map<String, String>)
