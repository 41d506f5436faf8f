package lv;

/** The app's name for Kotlin's Unit. */
public final class e0_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private e0_2() {
    }
}
