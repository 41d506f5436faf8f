package consent

/** An ad network that starts only once the consent state is known (NetworkInitTracker.scope). */
interface ConsentDelayedNetwork
