/*
 * Exposes a Kotlin Lazy whose initializer is a ServiceProvider instance, created at the same time
 * as the holder.
 */
package app.di

import app.provider.ServiceProvider

//------------------------------------------------------------------------------
//  CLASS: LazyServiceHolder
//------------------------------------------------------------------------------
/**
 * Holds a lazily created value.
 */
internal class LazyServiceHolder {

    val lazy = kotlin.lazy(ServiceProvider())
}
