// Stand-in for the BidMachine ads SDK's bundled media3 ListenerSet; plain.
package io.bidmachine.media3.common.util;

public class ListenerSet<T> {

    public interface Event<T> {

        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {

        void invoke(T listener, io.bidmachine.media3.common.FlagSet flags);
    }
}
