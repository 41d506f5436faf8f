// Stand-in for the BidMachine ads SDK's network config; plain, it holds nothing.
package io.bidmachine;

public class NetworkConfig {
}
