// Stand-in for the Ogury ads SDK's bid token listener; plain.
package com.ogury.ad;

public interface OguryBidTokenListener {
}
