package app.mediator.settings

import app.mediation.MediationSettings

/** Applies the mediation settings (the thread callbacks run on) to the mediator. */
class MediatorSettingsApplier(val settings: MediationSettings)
