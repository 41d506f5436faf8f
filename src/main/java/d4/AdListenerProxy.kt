package d4

/** The presenter of a post-bid network's ad. */
typealias AdListenerProxy = adwrapper.AdWrapperImpl
