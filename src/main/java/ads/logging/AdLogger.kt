/*
 * Gives logging.LoggerDi the name AdLogger in the ads.logging package.
 */
package ads.logging

typealias AdLogger = logging.LoggerDi
