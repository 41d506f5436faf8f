// Stand-in for an internal of the BidMachine ads SDK's bundled media3 analytics; plain, it does nothing.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {

    public static void a0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void h(AnalyticsListener listener, io.bidmachine.media3.common.FlagSet flags) {
    }

    public static void o(AnalyticsListener.EventTime eventTime, String value, AnalyticsListener listener) {
    }
}
