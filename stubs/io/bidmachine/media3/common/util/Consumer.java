// Stand-in for the BidMachine ads SDK's bundled media3 Consumer; plain.
package io.bidmachine.media3.common.util;

public interface Consumer<T> {

    void accept(T t);
}
