package com.adjust.sdk

import androidx.appcompat.app.AppCompatActivity
import config.ScreenConfig
import zendesk.support.requestlist.RequestListActivity

class e(
    @JvmField val target: Any?,
    @JvmField val kind: Int
)
    : rxfunctions.Consumer<Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        // Only kind 1 differs: target must be an AppCompatActivity and t a ScreenConfig. Every
        // other kind calls target and discards its result.
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(t)
            1 -> RequestListActivity.builder().show((target as AppCompatActivity), (t as ScreenConfig))
            2 -> (target as (Any?) -> Any?)(t)
            3 -> (target as (Any?) -> Any?)(t)
            4 -> (target as (Any?) -> Any?)(t)
            else -> (target as (Any?) -> Any?)(t)
        }
    }
}
