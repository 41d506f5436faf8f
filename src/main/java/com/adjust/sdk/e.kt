package com.adjust.sdk

import androidx.appcompat.app.AppCompatActivity
import app.configuration.Configuration
import io.reactivex.rxjava3.functions.Consumer
import zendesk.support.requestlist.RequestListActivity

class e(
    @JvmField val target: Any?,
    @JvmField val kind: Int
)
    : Consumer<Any>
{
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        // Only kind 1 differs: target must be an AppCompatActivity and t a Configuration. Every
        // other kind calls target and discards its result.
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(t)
            1 -> RequestListActivity.builder().show((target as AppCompatActivity), (t as Configuration))
            2 -> (target as (Any?) -> Any?)(t)
            3 -> (target as (Any?) -> Any?)(t)
            4 -> (target as (Any?) -> Any?)(t)
            else -> (target as (Any?) -> Any?)(t)
        }
    }
}
