/*
 * Stores query info for one ad unit into the shared SignalState and, if a holder is present, into
 * its map. It then calls the listener's b.
 */
package signals;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.concurrent.ConcurrentHashMap;

public final class SignalRecorder<T> {
   public final com.unity3d.scar.adapter.common.a_2 listener;
   public final ItemBuffer queryHolder;
   public final SignalState signals;

   public SignalRecorder(com.unity3d.scar.adapter.common.a_2 listener, ItemBuffer queryHolder, SignalState signals) {
      this.listener = listener;
      this.queryHolder = queryHolder;
      this.signals = signals;
   }

   public final void recordQueryInfo(String adUnitId, String queryInfoString, QueryInfo queryInfo) {
      this.signals.signals.put(adUnitId, queryInfoString);
      ItemBuffer queryHolder = this.queryHolder;
      // The holder is optional. When given, it must be the map-backed ItemBuffer, or the cast
      // throws.
      if (queryHolder != null) {
         ((ConcurrentHashMap)queryHolder.items).put(adUnitId, queryInfo);
      }

      // Runs only after both stores are updated, so the results are already in place at this call.
      this.listener.b();
   }
}
