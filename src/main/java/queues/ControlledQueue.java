/*
 * Combines BoundedQueue with Controllable and declares no members of its own.
 */
package queues;

import control.Controllable;

public interface ControlledQueue<T> extends BoundedQueue<T>, Controllable {
}
