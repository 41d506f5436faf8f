/*
 * Stands in for the Google Play services app on the Robolectric device, for the real advertising-id
 * client. install() puts Play services and the Play Store it needs on the device, at the client's
 * version and signed with the Google certificate the client library carries, and binds the
 * advertising-id service: it answers IAdvertisingIdService with an id it assigns once per device
 * and the device's limit-ad-tracking setting (off, as on a new device, unless a test switches it
 * on).
 */
package com.lorrafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Field;
import java.util.UUID;

import org.robolectric.shadows.ShadowApplication;

public final class PlayServicesApp extends Binder {

    private static final String SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private static final int GET_ID = 1;
    private static final int IS_LIMIT_AD_TRACKING_ENABLED = 2;

    private final String advertisingId = UUID.randomUUID().toString();
    /** The device's limit-ad-tracking setting; a test may switch it on. */
    public static volatile boolean limitAdTracking = false;

    public static void install(Application application) throws ReflectiveOperationException {
        // The first of the Google certificates that the client's signature check accepts.
        Field certificates = Class.forName("com.google.android.gms.common.zzl").getDeclaredField("zza");
        certificates.setAccessible(true);
        zzz certificate = (zzz) ((Object[]) certificates.get(null))[0];
        Signature google;
        try {
            google = new Signature((byte[]) ObjectWrapper.unwrap(certificate.zzd()));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(application.getPackageManager()).installPackage(info);
        }
        ShadowApplication device = shadowOf(application);
        device.setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "com.google.android.gms.ads.identifier.service.AdvertisingIdService"),
                new PlayServicesApp());
        // The Play Store is here only for Play services' sake: it serves no review or update.
        device.declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        device.declareActionUnbindable("com.google.android.play.core.install.BIND_UPDATE_SERVICE");
        // The client waits on its own thread for the connection, which Robolectric would otherwise
        // post to the main looper: the thread that waits for the client's answer.
        device.setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != GET_ID && code != IS_LIMIT_AD_TRACKING_ENABLED) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(SERVICE);
        reply.writeNoException();
        if (code == GET_ID) {
            reply.writeString(advertisingId);
        } else {
            reply.writeInt(limitAdTracking ? 1 : 0);
        }
        return true;
    }
}
