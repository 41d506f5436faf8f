/*
 * Keeps one AbTest per process through SingletonHolder, built from the ads module's application.
 * Groups live in the private "com.lorrafen.abtest" preferences file through AbGroupStorage, and
 * each AbTestManager call passes straight to that storage.
 */
package abtest

import abgroups.AbGroupStorage
import android.content.Context
import autoconfig.AutoConfigSource
import com.lorrafen.ads.AdsModule
import com.moloco.sdk.internal.scheduling.Scheduler
import connection.ConnectionManager
import eltaza.AbEltaZa
import kotlinx.coroutines.flow.Flow
import lifecyclecore.LifecycleComponentProvider
import singleton.SingletonHolder

/** The A/B tests: groups are kept on the device, and AbEltaZa assigns them from the auto-config. */
class AbTest private constructor(context: Context) : AbTestManager {

    private val storage = AbGroupStorage(context.getSharedPreferences("com.lorrafen.abtest", Context.MODE_PRIVATE))

    init {
        // The AbEltaZa is not stored; it is given the same storage that the three methods below
        // read and write.
        AbEltaZa(
            LifecycleComponentProvider.factory.create().sessionTracker(),
            storage,
            AutoConfigSource(),
            Scheduler(),
            ConnectionManager(context),
        )
    }

    override fun observeAbTests(): Flow<Map<String, String>> = storage.observeGroups()

    override fun applyAbGroup(testName: String, groupName: String) = storage.write(testName, groupName)

    override fun getAbTestGroup(testName: String): String? = storage.read(testName)

    companion object {
        private val holder = SingletonHolder<AbTest, Context>(::AbTest)

        // The application is read from AdsModule's holder on every call.
        fun getInstance(): AbTestManager = holder.getOrCreate(AdsModule.holder.get().application)
    }
}
