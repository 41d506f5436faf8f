/*
 * Captures four setup values. When accept is called with the registry, it registers factories for
 * two named flags, the Application, a named API URL string and six singleton types. The flags and
 * the manifest entries flow from the constructor into the factories built here, so they stay fixed
 * for the life of those factories.
 */
package app.sdk.di;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.util.fi.Consumer;

import app.factory.BannerModuleFactory;
import app.factory.MetaDataFactory;
import app.factory.SomaConfigFactory;

public final class SdkRegistrar implements Consumer {
    public final boolean httpsOnly;
    public final boolean loggingEnabled;
    public final Application application;
    public final ExpectedManifestEntries manifestEntries;


    public SdkRegistrar(boolean httpsOnly, boolean loggingEnabled,
                        Application application,
                        ExpectedManifestEntries manifestEntries) {
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.manifestEntries = manifestEntries;
    }

    @Override
    public final void accept(Object o) {
        // The cast is unchecked, so any argument other than a DiRegistry throws ClassCastException
        // before any factory is registered.
        DiRegistry registry = (DiRegistry)o;
        // These two Boolean registrations differ only by their string names.
        registry.registerFactory("https_only", Boolean.class, new HttpsOnlyFactory(httpsOnly));
        registry.registerFactory("name_is_logging_enabled", Boolean.class, new LoggingEnabledFactory(loggingEnabled));
        registry.registerFactory(Application.class, new BannerModuleFactory(application, 1));
        registry.registerFactory("SOMA_API_URL", String.class, new SomaConfigFactory(1));
        registry.registerSingletonFactory(AppMetaData.class, new MetaDataFactory(1));
        // Each id-switched factory here gets 0, the one branch that builds exactly the registered
        // type: SdkConfigHintBuilder, AppBackgroundDetector, HeaderUtils and SdkConfiguration. Any
        // other id would register a different product under the same key.
        registry.registerSingletonFactory(SdkConfigHintBuilder.class, new ModuleFactory(0));
        // The checker's factory looks up AppMetaData in the container, and AppMetaData is
        // registered as a singleton on the line above.
        registry.registerSingletonFactory(AppConfigChecker.class, new AppConfigCheckerFactory(manifestEntries));
        registry.registerSingletonFactory(AppBackgroundDetector.class, new AppBackgroundDetectorFactory(0));
        registry.registerSingletonFactory(HeaderUtils.class, new HeaderUtilsFactory(0));
        registry.registerSingletonFactory(SdkConfiguration.class, new CoreModuleFactory(0));
    }
}
