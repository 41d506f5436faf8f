package configvalues

/** A config flag: "true" or "1" is on, "false" or "0" is off, anything else gives [default]. */
fun parseFlag(default: Boolean, value: String?): Boolean = when (value?.lowercase()) {
    "true", "1" -> true
    "false", "0" -> false
    else -> default
}
