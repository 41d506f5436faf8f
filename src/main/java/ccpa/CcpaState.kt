package ccpa

/** The user's CCPA answer; [optOut] when they opted out of the sale of their data. */
enum class CcpaState(val optOut: Boolean) {
    UNKNOWN(false),
    OPTED_IN(false),
    OPTED_OUT(true),
}
