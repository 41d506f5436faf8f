// Stand-in for the BidMachine ads SDK's LazyValue.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {

    T get();
}
