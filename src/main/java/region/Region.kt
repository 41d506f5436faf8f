package region

/** The user's region as the consent server gives it; [code] is how requests and answers name it. */
enum class Region(val code: String) {
    UNKNOWN("unknown"),
    EU("eu"),
    OTHER("other"),
    US_CA("us_ca");

    companion object {
        fun of(code: String?): Region = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
