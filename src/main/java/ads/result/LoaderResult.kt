/*
 * Gives result.MediatorResult, with its type parameter, the name LoaderResult.
 */
package ads.result

typealias LoaderResult<T> = result.MediatorResult<T>
