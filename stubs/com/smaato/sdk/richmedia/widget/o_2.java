// Stand-in for an internal of the Smaato ads SDK (a consumer of the video player view); plain, it does nothing.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public class o_2 implements Consumer<Object> {

    public o_2(int kind) {
    }

    @Override
    public void accept(Object value) {
    }
}
