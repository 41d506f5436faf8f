// Stand-in for a Facebook SDK internal (an instrumentation report); plain, it holds nothing.
package com.facebook.internal.instrument;

public class InstrumentData {
}
