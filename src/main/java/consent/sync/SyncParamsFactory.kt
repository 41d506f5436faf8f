/*
 * Combines the instance id and advertising id from Single.zip with the provider's app id into one
 * triple.
 */
package consent.sync

import identification.IdentificationApi

internal class SyncParamsFactory(private val idProvider: IdentificationApi) :
    (String, String) -> Triple<String, String, String> {
    override fun invoke(instanceId: String, adid: String): Triple<String, String, String> {
        return Triple(instanceId, adid, idProvider.appId)
    }
}
