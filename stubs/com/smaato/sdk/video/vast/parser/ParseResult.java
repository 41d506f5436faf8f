// Stand-in for the Smaato SDK's VAST parse result; plain, it holds nothing.
package com.smaato.sdk.video.vast.parser;

public class ParseResult<T> {
}
