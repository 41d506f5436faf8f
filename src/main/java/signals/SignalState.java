/*
 * Shared collection result: a map from ad unit id to signal string, plus an optional error.
 */
package signals;

import java.util.HashMap;

public final class SignalState {
   public final HashMap signals = new HashMap();
   public String error = null;
}
