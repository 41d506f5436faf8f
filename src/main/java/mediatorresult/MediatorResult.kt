/*
 * Gives this package the name MediatorResult for the result package's MediatorResult, with the
 * same type parameter.
 */
package mediatorresult

typealias MediatorResult<T> = result.MediatorResult<T>
