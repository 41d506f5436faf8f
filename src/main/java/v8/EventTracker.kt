package v8

import app.analytics.info.ScreenInfoProvider

/** Adds the ads module's common parameters to the mediator's impression events. */
class EventTracker(val paramsProvider: ScreenInfoProvider)
