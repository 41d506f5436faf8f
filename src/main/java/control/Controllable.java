package control;

/** Something whose work can be steered from outside (a queue of `queues` offers it too). */
public interface Controllable {
}
