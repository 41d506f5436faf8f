/*
 * Builds one DependencyFactory on first access, then reuses it afterward.
 */
package ads.banner

/**
 * Lazy dependencies.
 */
internal class LazyDependencies {

    val dependencies: Lazy<DependencyFactory> = lazy { DependencyFactory() }
}
