package ads.execution

/** Runs the work of ads. */
interface AdExecutor
