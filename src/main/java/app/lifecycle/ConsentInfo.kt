package app.lifecycle

/** Of the consent state (its own issue): a consent that a network fragment applies. */
interface ConsentInfo
