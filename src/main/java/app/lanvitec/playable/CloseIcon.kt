/*
 * Draws the Material filled close icon with a null content description, so accessibility services
 * read no label for it.
 */
package app.lanvitec.playable

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionMaxLength")
internal fun CloseIcon() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null
    )
}
