// Stand-in for an internal of the Smaato SDK's VAST parser; plain, it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public class IconParser {

    public static void f(Icon.Builder builder, List errors, ParseResult result) {
    }
}
