package com.moloco.sdk.internal.publisher

/** The ads module's Moloco helper, handed on to the config updater. */
class a_2
