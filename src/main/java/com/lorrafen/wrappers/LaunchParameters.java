package com.lorrafen.wrappers;

/**
 * Parameters the app was launched with. None are passed to Unity yet, so the state stays 0.
 */
final class LaunchParameters {

    static int state;

    private LaunchParameters() {
    }
}
