package mediatorlog

import logging.LogHolder

object MediatorLog : LogHolder("MediatorLog", "com.lorrafen.ads.mediator")
