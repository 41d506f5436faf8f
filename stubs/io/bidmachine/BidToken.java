// Stand-in for the BidMachine ads SDK's bid token; plain.
package io.bidmachine;

public class BidToken {
}
