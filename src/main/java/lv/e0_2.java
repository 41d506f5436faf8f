package lv;

/**
 * The app's name for Kotlin's Unit, the "no value" result: its one instance a is what a finished
 * action returns.
 */
public final class e0_2 {

    public static final e0_2 a = new e0_2();

    private e0_2() {
    }
}
