/*
 * Gives interstitial.Interstitial the name AdInterstitial in the ads.interstitial package.
 */
package ads.interstitial

typealias AdInterstitial = interstitial.Interstitial
