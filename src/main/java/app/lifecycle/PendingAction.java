package app.lifecycle;

/** An action that is run later, when its owner decides. */
public interface PendingAction {

    void perform();
}
