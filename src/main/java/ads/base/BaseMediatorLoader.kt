/*
 * Gives mediator.MediatorLoader, with both its type parameters, a name in ads.base.
 */
package ads.base

typealias BaseMediatorLoader<T, P> = mediator.MediatorLoader<T, P>
