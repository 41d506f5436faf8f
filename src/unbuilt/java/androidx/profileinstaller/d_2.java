/*
 * Holds one object until run so that a single Runnable type can serve many posting sites. The kind
 * given at construction picks the branch and fixes which type b must have, and a mismatch only
 * shows up as a ClassCastException when run executes. Most branches pass the target to a static
 * call on its class. Kind 6 does its work inline on a FirebaseMessaging instance: it initializes
 * the proxy for its context, syncs a retention flag on Android Q and later, and, when that flag is
 * on, fetches proxied notification data.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.privacysandbox.ads.adservices.adid.g;

import callbacks.IndexedCallback;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.d8_2;
import com.applovin.impl.sdk.j;
import com.applovin.impl.z3_2;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.O0;
import com.inmobi.media.ya_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.unity3d.ads.IUnityAdsInitializationListener;

import messaging.ProxyInitializer;
import messaging.ProxyPreferences;
import messaging.RetentionListener;

import io.bidmachine.media3.ui.o_2;

import tasks.PendingAction;

/** Runnable that forwards its single argument to one of several calls, picked by {@link #a}. */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * The kind is not range-checked, so any value outside 0 to 10 reaches the default branch.
     */
    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ProfileInstallerInitializer.c((Context) this.b);
                return;
            case 1:
                DtbOmSdkSessionManager.b((DtbOmSdkSessionManager) this.b);
                return;
            case 2:
                d8_2.g((j) this.b);
                return;
            case 3:
                z3_2.b((z3_2) this.b);
                return;
            case 4:
                SmaatoSdkRepository.e((Consumer) this.b);
                return;
            case 5:
                ((IUnityAdsInitializationListener) this.b).onInitializationComplete();
                return;
            case 6:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b;
                Context context = firebaseMessaging.c;
                // Initialization runs before the retention flag is read, and the same context is
                // reused for the preferences and for the listener below.
                ProxyInitializer.initialize(context);
                boolean shouldRetain = firebaseMessaging.e();
                // Devices below Android Q skip the preference sync entirely but still reach the
                // fetch step further down.
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences preferences = ProxyPreferences.get(context);
                    // Only push the retention setting when it is missing or has changed.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != shouldRetain) {
                        // The requested value and the context go to RetentionListener, so whatever
                        // it does on success works with the same value that was compared above.
                        firebaseMessaging.d.rpc.setRetainProxiedNotifications(shouldRetain).addOnSuccessListener(new g(), new RetentionListener(context, shouldRetain));
                    }
                }
                // e() is called again rather than reusing shouldRetain, so the fetch depends on
                // whatever e() returns at this moment.
                if (firebaseMessaging.e()) {
                    // Results are delivered through firebaseMessaging.g to an IndexedCallback
                    // bound to the same instance with index 6.
                    firebaseMessaging.d.rpc.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.g, new IndexedCallback(firebaseMessaging, 6));
                    return;
                }
                return;
            case 7:
                o_2.j((o_2) this.b);
                return;
            case 8:
                VastVideoAdPlayerView.b((VastVideoAdPlayerView) this.b);
                return;
            case 9:
                O0.a((O0) this.b);
                return;
            case 10:
                ya_2.b((ya_2) this.b);
                return;
            // Every kind not matched above runs here, so b must implement PendingAction for such
            // kinds.
            default:
                ((PendingAction) this.b).execute();
                return;
        }
    }
}
