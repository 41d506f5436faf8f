package app.promo.main

import app.promo.PromoApiImpl

/** The main promotion's controller. */
class MainPromoAdController(val api: PromoApiImpl)
