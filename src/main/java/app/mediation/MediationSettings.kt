package app.mediation

import app.threading.ExecutionThread

/** The thread the mediator's callbacks run on. */
class MediationSettings {
    var thread: ExecutionThread = ExecutionThread.BACKGROUND
}
