package abtest

import kotlinx.coroutines.flow.Flow

/** The user's A/B test groups. */
interface AbTestManager {
    /** Every test's group: the current map first, then each change. */
    fun observeAbTests(): Flow<Map<String, String>>

    fun applyAbGroup(testName: String, groupName: String)

    fun getAbTestGroup(testName: String): String?
}
