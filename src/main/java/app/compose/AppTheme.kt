package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme for its Compose screens. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
