// Stand-in for the Fyber mediation adapter's rewarded-ad handler: it keeps the last event it is told of.
package rewarded;

public class RewardedAdHandler {

    public volatile int lastEvent = -1;

    public void notifyEvent(int event) {
        lastEvent = event;
    }
}
