/*
 * Empty marker interface, implemented by LogEntry, that adds no methods.
 */
package logging;

public interface LogMarker {
}
