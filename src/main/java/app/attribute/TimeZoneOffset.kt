/*
 * Holds one UTC offset label with its code; toMap supplies the fixed table of offset strings.
 */
package app.attribute

/**
 * Maps UTC offset strings to numeric codes.
 */
class TimeZoneOffset(label: String, code: Int) : AttributeValue(label, code) {
    /**
     * Codes do not follow the order of the offsets, so "UTC+02:00" is 1 while "UTC+00:00" is 12.
     * Keys must match the exact "UTC±HH:MM" text, so "UTC+2" or "UTC+02" has no entry. "other" is
     * 0.
     */
    override fun toMap(): Map<String, Int> = mapOf(
        "other" to 0,
        "UTC+02:00" to 1,
        "UTC+01:00" to 2,
        "UTC+05:30" to 3,
        "UTC+03:00" to 4,
        "UTC-05:00" to 5,
        "UTC-03:00" to 6,
        "UTC+09:00" to 7,
        "UTC-04:00" to 8,
        "UTC-06:00" to 9,
        "UTC+07:00" to 10,
        "UTC+08:00" to 11,
        "UTC+00:00" to 12,
        "UTC+05:00" to 13,
        "UTC-07:00" to 14,
        "UTC+04:00" to 15,
        "UTC+06:00" to 16,
        "UTC-08:00" to 17,
        "UTC+10:00" to 18,
        "UTC+11:00" to 19,
        "UTC+13:00" to 20,
        "UTC+12:00" to 21,
        "UTC+04:30" to 22,
        "UTC+05:45" to 23,
        "UTC+03:30" to 24,
        "UTC+06:30" to 25,
        "UTC-10:00" to 26,
        "UTC+10:30" to 27,
        "UTC+09:30" to 28,
        "UTC-01:00" to 29,
        "UTC-02:30" to 30,
        "UTC-03:30" to 31,
    )
}
