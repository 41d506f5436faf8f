package consent

/** What the consent flow does next. */
enum class ConsentFlowStep {
    SHOW_EASY_CONSENT,
    SHOW_ADS_CONSENT,
    FINISH,
}
