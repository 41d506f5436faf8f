/*
 * Receives either the JSON string of signals or an error message.
 */
package signals;

public interface SignalsCollectedListener {
    void onSignalsCollected(String signals);
    void onSignalsCollectionFailed(String errorMessage);
}
