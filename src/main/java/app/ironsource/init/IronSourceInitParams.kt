package app.ironsource.init

/** The ad units IronSource starts with. */
class IronSourceInitParams
