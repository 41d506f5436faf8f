package androidx.compose.foundation

import option.None
import reactive.Mapper

/** After a failed read of the stored TCF state, nothing to restore. */
class a_2 : Mapper {
    override fun apply(error: Any?): Any = None
}
