/*
 * Carries one LogSource payload, which LogRecorder copies in.
 */
package logging;

import logsources.LogSource;

public final class LogEntry implements LogMarker {
   public LogSource payload;
}
