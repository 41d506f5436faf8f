/*
 * Routes records from the "com.lorrafen.unity" java.util.logging logger to Android logcat under
 * the tag "UnityModule". A static block configures the logger once, when the class loads. It stops
 * parent handlers, lets every level through the logger and attaches the single shared
 * LogcatHandler. The handler starts at Level.OFF, so nothing is printed until logHandler's level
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

public final class LogUtils {

    public static final LogcatHandler logHandler = new LogcatHandler();

    static {
        // Get the properly named Java logger
        Logger logger = Logger.getLogger("com.lorrafen.unity");
        // Stops records from also reaching the root logger's handlers, so each one is printed
        // once.
        logger.setUseParentHandlers(false);
        // The logger accepts everything, which leaves logHandler's level as the only filter.
        logger.setLevel(Level.ALL);
        // Handler output stays off until its level is raised
        logHandler.setLevel(Level.OFF);

        LogManager.getLogManager().addLogger(logger);
        boolean hasLogcatHandler = false;
        // Handler does not override equals, so this is an identity check that keeps the same
        // handler from being attached twice.
        for (Handler handler : logger.getHandlers()) {
            if (handler.equals(logHandler)) {
                hasLogcatHandler = true;
                break;
            }
        }
        if (!hasLogcatHandler) {
            logger.addHandler(logHandler);
        }
    }

    /**
     * A log handler specialized for Android devices. Forwards log messages to
     * Android's logcat system.
     * Java log levels will map to the following logcat levels: Level.SEVERE -
     * Log.e Level.WARNING - Log.w Level.INFO - Log.i Level.FINE and below
     * (inc. custom levels) - Log.v
     */
    public static final class LogcatHandler extends Handler {

        // Map between Java and Android logging levels.
        public static final HashMap<Level, Integer> levelMap = new HashMap<>(7);

        static {
            levelMap.put(Level.FINEST, Log.VERBOSE);
            levelMap.put(Level.FINER, Log.VERBOSE);
            levelMap.put(Level.FINE, Log.VERBOSE);
            // CONFIG is the only level that maps to DEBUG; FINE, FINER and FINEST all become
            // VERBOSE.
            levelMap.put(Level.CONFIG, Log.DEBUG);
            levelMap.put(Level.INFO, Log.INFO);
            levelMap.put(Level.WARNING, Log.WARN);
            levelMap.put(Level.SEVERE, Log.ERROR);
        }

        @Override
        public final void close() {
        }

        @Override
        public final void flush() {
        }

        @Override
        public final void publish(final LogRecord record) {
            // isLoggable compares against the handler level, so while it is OFF every record
            // returns here.
            if (!isLoggable(record)) {
                return;
            }

            // Retrieve the android logging level that equates to the java logging level
            int priority = levelMap.containsKey(record.getLevel()) ?
                    levelMap.get(record.getLevel()) : Log.VERBOSE;

            // getMessage gives the raw message without parameter formatting, and the newline keeps
            // an appended stack trace on its own lines.
            String line = record.getMessage() + "\n";
            final Throwable throwable = record.getThrown();
            if (throwable != null) {
                line += Log.getStackTraceString(throwable);
            }
            // Log.println takes the priority as an int, so the mapped value, for example Log.WARN
            // for Level.WARNING, is passed directly.
            Log.println(priority, "UnityModule", line);
        }
    }
}
