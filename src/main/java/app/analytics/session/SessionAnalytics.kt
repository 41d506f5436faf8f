/*
 * Two plain holders: the session info provider is empty, and session analytics only keeps its four
 * constructor dependencies.
 */
package app.analytics.session

import app.appstate.AppLifecycleObserver
import app.session.SessionTracker
import app.settings.AdsSettings

/** The session an ad event belongs to. */
class SessionInfoProvider

class SessionAnalytics(
    val lifecycleObserver: AppLifecycleObserver,
    val sessionTracker: SessionTracker,
    val infoProvider: SessionInfoProvider,
    val settings: AdsSettings,
)
