/*
 * Entry points for collecting signals. The first method takes an ad unit id; the query variant
 * does not.
 */
package signals;

import android.content.Context;

import requests.RequestConfig;

public interface SignalCollector {
    void collectSignals(Context context, String adUnitId, RequestConfig config, com.unity3d.scar.adapter.common.a_2 listener, SignalState state);
    void collectQuerySignals(Context context, RequestConfig config, com.unity3d.scar.adapter.common.a_2 listener, SignalState state);
}
