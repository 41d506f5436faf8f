/*
 * Exposes one consent state that implementers let callers read and write.
 */
package holder

import consent.core.ConsentState

interface ConsentStateHolder {
    var state: ConsentState
}
