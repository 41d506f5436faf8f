// Stand-in for ConstraintLayout core's Interpolator (the library isn't in the build); plain.
package androidx.constraintlayout.core.state;

public interface Interpolator {

    float getInterpolation(float fraction);
}
