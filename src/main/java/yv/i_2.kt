package yv

import kotlinx.coroutines.flow.Flow

typealias i_2<T> = Flow<T>
