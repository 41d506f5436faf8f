package analytics

/** The analytics services the user consents to one by one. */
enum class AnalyticsService { ADJUST, FIREBASE, FACEBOOK }
