package f7

/** Where a post-bid network's SDK state comes from: whether the SDK is ready to load. */
interface DataSource {
    val isReady: Boolean
}
