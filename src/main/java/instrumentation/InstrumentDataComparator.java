/*
 * Orders InstrumentData records with one of two static comparison helpers, picked by the kind
 * fixed at construction, so the same class can sort either ANR or crash reports.
 */
package instrumentation;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.Comparator;

public final class InstrumentDataComparator implements Comparator {
    public final int kind;

    public InstrumentDataComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind_ = this.kind;
        InstrumentData instrumentData = (InstrumentData) obj;
        InstrumentData instrumentData2 = (InstrumentData) obj2;
        // Kind 0 uses the ANR handler's comparison; any other value falls through to the crash
        // handler's.
        switch (kind_) {
            case 0:
                return ANRHandler.a(instrumentData, instrumentData2);
            default:
                // static companion helper invoked through a typed null reference
                return ((CrashHandler.Companion) null).b(instrumentData, instrumentData2);
        }
    }
}
