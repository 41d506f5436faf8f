package adnetwork.init

/** Holds a config that may be replaced. */
interface ConfigProvider<T> {
    var config: T
}

/** Who initialized an ad network, as analytics records it. */
enum class InitType(val id: Int) {
    ADS_MODULE(0),
    APPLOVIN(1),
}
