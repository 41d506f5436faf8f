/*
 * A function object that builds an AdsManager from a Context, shared through FACTORY.
 */
package ads

import android.content.Context

class AdsManagerFactory : (Context) -> AdsManager {

    override fun invoke(context: Context): AdsManager = AdsManager(context)

    companion object {
        val FACTORY = AdsManagerFactory()
    }
}
