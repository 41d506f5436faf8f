/* Stand-in for the Moloco SDK's scheduler: AbEltaZa is handed one and keeps it, calling nothing on it. */
package com.moloco.sdk.internal.scheduling

class Scheduler
