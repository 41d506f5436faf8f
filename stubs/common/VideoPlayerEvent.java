// Stand-in for the Smaato ads SDK's video player event (the name the hub gives it); plain.
package common;

public enum VideoPlayerEvent {
    CLICKED
}
