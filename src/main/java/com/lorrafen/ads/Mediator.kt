package com.lorrafen.ads

/** How the mediator picks the network of an ad: a bidding auction or a waterfall. */
enum class Mediator { Bidding, Waterfall }
