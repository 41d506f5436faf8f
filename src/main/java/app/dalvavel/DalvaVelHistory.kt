package app.dalvavel

/** The post-bid results of the session, shared by the interstitial and rewarded post-bid stages. */
class DalvaVelHistory
