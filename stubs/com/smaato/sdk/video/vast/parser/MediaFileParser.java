// Stand-in for an internal of the Smaato SDK's VAST parser; plain, it parses nothing.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {

    public static Object d(String value) {
        return null;
    }
}
