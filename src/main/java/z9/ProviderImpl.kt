package z9

/** A provider's holder. */
class ProviderImpl(val provider: Any?)
