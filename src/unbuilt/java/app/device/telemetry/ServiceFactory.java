/*
 * Factory whose kind code, set at construction, selects what a single invoke builds from the
 * stored source. It can resolve a held value, create an analytics logger, inflate and bind the
 * consent screen layout, call static helpers on other types, or make a disk-backed HTTP cache. The
 * source is cast only inside the chosen branch, so a source of the wrong type fails with
 * ClassCastException when invoked.
 */
package app.device.telemetry;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import analytics.facebook.FacebookAnalytics;

import app.databinding.ConsentContentBinding;
import app.databinding.EbConsentActivityBinding;
import app.resolve.Resolvers;

import com.lorrafen.consent2.ui.consent.ConsentActivity;
import com.facebook.appevents.AppEventsLogger;
import com.ogury.ad.internal.d8_2;
import com.ogury.ad.internal.s6_2;

import java.io.File;

import okhttp3.Cache;

public final class ServiceFactory implements app.functions.SupplierThunk {
    public final Object source;
    public final int kind;

    public ServiceFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        Object s = source;
        switch (this.kind) {
            case 0:
                return Resolvers.resolveSecondary(((SecondaryHolder) s).value);
            case 1:
                // A new logger is built from the analytics object's context on every invoke.
                // Nothing is cached here.
                AppEventsLogger.Companion companion = AppEventsLogger.Companion;
                return companion.newLogger(((FacebookAnalytics) s).context);
            case 2: {
                int consentFlag = ConsentActivity.f_3;
                // The layout is inflated with no parent and is not attached, so the returned
                // binding owns a standalone root view.
                View root = ((ConsentActivity) s).getLayoutInflater()
                        .inflate(com.lorrafen.coloring.book.R.layout.eb_consent_activity, null, false);
                // missingId always holds the id of the latest lookup, so the exception at the end
                // names the first required view that was not found. For example, if appSplash is
                // found but content is not, the message names content.
                int missingId = com.lorrafen.coloring.book.R.id.appSplash;
                ImageView appSplash = (ImageView) ViewBindings.findChildViewById(root, missingId);
                if (appSplash != null) {
                    missingId = com.lorrafen.coloring.book.R.id.content;
                    View content = ViewBindings.findChildViewById(root, missingId);
                    if (content != null) {
                        int containerId = com.lorrafen.coloring.book.R.id.fragmentContainer;
                        // fragmentContainer is looked up inside content rather than root, and it
                        // is checked but not kept. If it is absent, the code throws at once using
                        // content's resources for the name.
                        if (((FragmentContainerView) ViewBindings.findChildViewById(content, containerId)) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(containerId)));
                        }
                        ConsentContentBinding contentBinding = new ConsentContentBinding(content);
                        missingId = com.lorrafen.coloring.book.R.id.easySplash;
                        ImageView easySplash = (ImageView) ViewBindings.findChildViewById(root, missingId);
                        if (easySplash != null) {
                            return new EbConsentActivityBinding((ConstraintLayout) root, appSplash, contentBinding, easySplash);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 3:
                return d8_2.l((d8_2) s);
            case 4:
                return s6_2.a((s6_2) s);
            default:
                // 1048576 bytes is 1 MiB (1024 × 1024), the size limit for an OkHttp cache kept in
                // the modules-web folder under the app's cache directory.
                return new Cache(new File(((Context) s).getCacheDir(), "modules-web"), 1048576L);
        }
    }
}
