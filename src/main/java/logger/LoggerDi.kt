/*
 * Gives this package the logging module's LoggerDi under the same name.
 */
package logger

typealias LoggerDi = logging.LoggerDi
