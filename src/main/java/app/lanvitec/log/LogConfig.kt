package app.lanvitec.log

import logging.LogHolder

/** The cross-promo (LanviTec) module's log. */
object LogConfig : LogHolder("LanviTec", "com.lorrafen.lanvitec")
