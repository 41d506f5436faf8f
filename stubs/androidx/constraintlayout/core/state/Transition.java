// Stand-in for ConstraintLayout core's Transition, with the internal the app names: a linear curve; plain.
package androidx.constraintlayout.core.state;

public class Transition {

    public static float h(float fraction) {
        return fraction;
    }
}
