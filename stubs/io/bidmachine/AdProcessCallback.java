// Stand-in for the BidMachine ads SDK's AdProcessCallback; plain.
package io.bidmachine;

public interface AdProcessCallback {

    void processShown();

    void processFinished();
    void processDestroy();
}
