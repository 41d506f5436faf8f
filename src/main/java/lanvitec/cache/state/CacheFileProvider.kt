/*
 * Composes cache paths as modules-lanvitec/<id>/ under the provider's directory, with an
 * optional campaign subfolder and a state.json for each id. Every method runs on the IO
 * dispatcher, and the public methods build on the two private directory helpers.
 */
package lanvitec.cache.state

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import keys.CampaignCacheKey
import storage.CacheDirectoryProvider

class LanviTecCacheFileProviderImpl(
    /**
    * Obtain the cache directory.
    */
    private val directoryProvider: CacheDirectoryProvider
) {
    suspend fun getCacheDirectory(
        id: String,
        campaign: CampaignCacheKey?
    ): File = withContext(Dispatchers.IO) {
        val baseDir = getCampaignDirectory(id)

        // A null campaign returns the id directory itself; for id "a" and a key whose fileName()
        // is "x", the result is modules-lanvitec/a/x.
        campaign?.let {
            File(baseDir, it.fileName())
        } ?: baseDir
    }

    suspend fun getCacheStateFile(id: String): File = withContext(Dispatchers.IO) {
        File(getCampaignDirectory(id), "state.json")
    }

    suspend fun getCachedCampaigns(): Set<String> = withContext(Dispatchers.IO) {
        // listFiles returns null if the module directory is missing or unreadable, and this chain
        // turns that into an empty set.
        getModuleCacheDir()
            .listFiles(CampaignFileFilter())
            ?.map { it.name }
            ?.toSet()
            ?: emptySet()
    }

    suspend fun getCachedFile(id: String, campaign: CampaignCacheKey, fileName: String): File = withContext(Dispatchers.IO) {
        val parent = getCacheDirectory(id, campaign)
        File(parent, fileName)
    }

    private suspend fun getCampaignDirectory(id: String) = withContext(Dispatchers.IO) {
        File(getModuleCacheDir(), id)
    }

    private suspend fun getModuleCacheDir() = withContext(Dispatchers.IO) {
        File(directoryProvider.getDirectory(), "modules-lanvitec")
    }
}
