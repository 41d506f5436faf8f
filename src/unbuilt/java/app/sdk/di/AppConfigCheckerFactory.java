/*
 * Builds an AppConfigChecker from three inputs: a logger and the AppMetaData, both fetched from
 * the container when get runs, and the expected manifest entries fixed when the factory is made.
 */
package app.sdk.di;

import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppConfigCheckerFactory implements ClassFactory {

    public final ExpectedManifestEntries entries;

    public AppConfigCheckerFactory(ExpectedManifestEntries manifestEntries) {
        this.entries = manifestEntries;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        return new AppConfigChecker(DiLogLayer.getLoggerFrom(constructor),
                entries,
                constructor.get(AppMetaData.class));
    }
}
