package maxconfig;

/** The bidding config used while the mediator settings keep bidding off: bidding disabled. */
public class DefaultBiddingConfig extends BiddingConfig {
}
