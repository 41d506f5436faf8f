/*
 * Implements Logger by putting a new LogEntry on a shared queue for each message or event call.
 * Each entry carries the recorder's current payload. Both paths run the same steps, so entries
 * from logMessage and logEvent look the same to whatever drains the queue.
 */
package logging;

import logapi.Logger;
import logsources.LogSource;

import java.util.concurrent.LinkedBlockingQueue;

// Queues one LogEntry per call; the message itself is not kept.
public final class LogRecorder implements Logger {
   public LinkedBlockingQueue queue;
   public String name;
   public LogSource payload;

   @Override
   public final void logMessage(String label) {
      LogEntry entry = new LogEntry();
      System.currentTimeMillis();
      entry.payload = this.payload;
      Thread.currentThread().getName();
      // The queue must be set before any log call. add throws if a capacity-bounded queue is full.
      this.queue.add(entry);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void logEvent() {
      LogEntry entry = new LogEntry();
      System.currentTimeMillis();
      entry.payload = this.payload;
      Thread.currentThread().getName();
      this.queue.add(entry);
   }
}
