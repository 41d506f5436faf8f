/*
 * Gives collectors a Runnable that turns a shared SignalState into one listener callback. A
 * collector fills the state and then runs the notifier, so the run must come after all writes to
 * the state.
 */
package signals;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class SignalCollectorBase implements SignalCollector {
   // Reports the collected signals as JSON, or the error if none were collected.
   public final class SignalsNotifier implements Runnable {
      public final SignalsCollectedListener listener;
      public final SignalState state;

      public SignalsNotifier(SignalsCollectedListener listener, SignalState state) {
         this.listener = listener;
         this.state = state;
      }

      @Override
      public final void run() {
         SignalState state = this.state;
         HashMap signals = state.signals;
         int count = signals.size();
         SignalsCollectedListener listener = this.listener;
         // Collected signals take priority over any recorded error. For example, a map of
         // {"u1":"q"} reports {"u1":"q"} even when error is set.
         if (count > 0) {
            listener.onSignalsCollected(new JSONObject(signals).toString());
         } else {
            String error = state.error;
            // With no signals and no error, success is still reported, with an empty string.
            if (error == null) {
               listener.onSignalsCollected("");
            } else {
               listener.onSignalsCollectionFailed(error);
            }
         }
      }
   }
}
