package config

import app.lifecycle.ConsentConfig

/** The last consent state received; null until one is. */
class ConfigHolder {
    @Volatile
    var config: ConsentConfig? = null
}
