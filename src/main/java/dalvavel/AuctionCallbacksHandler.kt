package dalvavel

import callbacks.AuctionCallbacks

/** Holds a post-bid loader's auction callbacks for whoever hears them. */
class AuctionCallbacksHandler(val auctionCallbacks: AuctionCallbacks)
