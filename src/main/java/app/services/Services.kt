package app.services

import app.lifecycle.ConsentSdk

/** The consent module's services, as the consent screens reach them. */
object Services {
    val consent: ConsentSdk
        get() = ConsentSdk.getInstance()
}
