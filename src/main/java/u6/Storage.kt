/*
 * Lets code in u6 refer to AdNetworkDependencies by the name Storage.
 */
package u6

typealias Storage = dependencies.AdNetworkDependencies
