package consent.core

/** A consent state that a holder keeps. */
interface ConsentState
