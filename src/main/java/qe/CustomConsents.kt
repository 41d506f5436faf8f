package qe

/** Consents given outside the TCF vendor list, by partner name. */
class CustomConsents(val consents: Map<String, Boolean>)
