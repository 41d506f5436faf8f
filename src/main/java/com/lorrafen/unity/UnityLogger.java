/*
 * Routes java.util.logging records from the "com.lorrafen.unity" logger to Android logcat under
 * the tag "UnityModule". The static block turns off parent handlers and lets the logger accept
 * every level. It attaches the shared LogcatHandler only if that handler is not already
 * registered. The handler itself starts at Level.OFF, so no record reaches logcat until its level
 * is lowered.
 */
package com.lorrafen.unity;

import android.util.Log;

import java.util.HashMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class UnityLogger {

    public final static LogcatHandler handler;

    static {
        final Logger logger = Logger.getLogger("com.lorrafen.unity");
        handler = new LogcatHandler();
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.ALL);
        handler.setLevel(Level.OFF);
        LogManager.getLogManager().addLogger(logger);
        boolean logHandlerSet = false;

        // The loop variable shadows the static field, which is why the field is written as
        // UnityLogger.handler.
        for (Handler handler : logger.getHandlers()) {
            if (handler.equals(UnityLogger.handler)) {
                logHandlerSet = true;
                break;
            }
        }
        if (!logHandlerSet) {
            logger.addHandler(UnityLogger.handler);
        }
    }

    public static final class LogcatHandler extends Handler {

        /**
         * FINEST, FINER and FINE all map to VERBOSE, and CONFIG maps to DEBUG.
         */
        public final static HashMap<Level, Integer> levelMap = new HashMap<>(7);

        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }

        /**
         * publish writes straight to logcat with nothing buffered, so close and flush have no
         * work.
         */
        @Override
        public final void close() {
        }

        @Override
        public final void flush() {
        }

        @Override
        public final void publish(LogRecord logrecord) {
            if (!isLoggable(logrecord)) {
                return;
            }

            // Levels missing from the map, such as ALL or custom levels, fall back to VERBOSE.
            final int priority = levelMap.containsKey(logrecord.getLevel()) ? levelMap.get(logrecord.getLevel()) : Log.VERBOSE;
            // The newline puts any stack trace on its own line after the message.
            String message = logrecord.getMessage() + "\n";
            final Throwable thrown = logrecord.getThrown();
            String logText = thrown == null ? message : android.support.v4.media.e.g(message)
                                                .append(Log.getStackTraceString(thrown)).toString();
            Log.println(priority, "UnityModule", logText);
        }
    }
}
