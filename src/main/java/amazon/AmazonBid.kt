package amazon

/** A bid from Amazon's ads, handed to MAX with the load. */
class AmazonBid(val response: Any)
