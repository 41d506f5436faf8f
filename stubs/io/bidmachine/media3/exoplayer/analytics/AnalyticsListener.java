// Stand-in for the BidMachine ads SDK's bundled media3 AnalyticsListener; plain.
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {

    class EventTime {
    }
}
