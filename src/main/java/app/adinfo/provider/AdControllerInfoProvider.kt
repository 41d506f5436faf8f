package app.adinfo.provider

/** Where the ads module registers the controller of one ad type, for the ads API to reach it. */
class AdControllerInfoProvider {
    @Volatile
    var controller: Any? = null
        private set

    fun setController(controller: Any) {
        this.controller = controller
    }
}
