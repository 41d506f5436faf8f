package app.stability

import kotlinx.coroutines.flow.Flow

/** The settings' values as commands, as they are stored. */
class MappedFlow(source: Flow<Int>) : Flow<Int> by source
