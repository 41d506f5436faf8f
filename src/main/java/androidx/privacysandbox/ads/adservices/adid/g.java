package androidx.privacysandbox.ads.adservices.adid;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class g implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
