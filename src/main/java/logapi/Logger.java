package logapi;

/** A named logger. */
public interface Logger {
    String getName();

    void logMessage(String label);

    void logEvent();
}
