/*
 * Gives adwrapper.AdWrapperImpl the name AdResultWrapper in the ads.wrapper package.
 */
package ads.wrapper

typealias AdResultWrapper = adwrapper.AdWrapperImpl
