package hu

/** An ad network's config as the mediator manager hands it on. */
typealias b_2 = config.AdNetworkConfig
