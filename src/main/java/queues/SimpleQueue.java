/*
 * ElementQueue subtype that declares no members of its own.
 */
package queues;

public interface SimpleQueue<T> extends ElementQueue<T> {
}
