/*
 * Graph API request callback that passes the finished response, together with the report list it
 * was built with, to a report handler chosen by kind.
 */
package instrumentation;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class ReportCallback implements GraphRequest.Callback {
    public final List reports;

    public final int kind;

    public ReportCallback(List reports, int kind) {
        this.kind = kind;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int kind_ = this.kind;
        // Kind 0 routes to the ANR handler; every other kind routes to the crash handler.
        switch (kind_) {
            case 0:
                ANRHandler.b(reports, graphResponse);
                return;
            default:
                // static companion helper invoked through a typed null reference
                ((CrashHandler.Companion) null).a(reports, graphResponse);
                return;
        }
    }
}
