/*
 * Static bridge that Unity calls for support tickets, identifiers, deep links, permissions and
 * system bar colours. initZendesk must run first: it stores the activity in currentActivity, which
 * most other methods dereference without a check, and sets up the support SDK with an anonymous
 * identity. Results go back to Unity either as return values or, for the asynchronous ticket
 * check, through UnitySendMessage to a named game object and method. Bar colour changes are posted
 * to the UI thread.
 */
package com.lorrafen.unity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.adapters.ConsumerWrapper;

import callbacks.ZendeskCallback;
import callbacks.ZendeskError;

import com.applovin.impl.v9_2;
import com.lorrafen.ads.AdsModule;
import com.lorrafen.template.ColoringBookActivity;
import com.unity3d.player.UnityPlayer;

import crashcore.CrashReporterCore;
import crashreporting.CrashReporter;
import devtools.ActivityState;
import identification.IdentificationApi;
import rxobservable.FirstValueSingle;
import singles.ConsumingSingle;
import singles.MappedSingle;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

public class UnityUtils
{
    /**
     * Bar colours captured at the end of initZendesk, before any of the setters here change them.
     */
    public static int savedNavBarColor;
    public static int savedStatusBarColor;
    @Nullable
    public static ColoringBookActivity currentActivity;
    /**
     * One-shot deep link: GetDeepLink returns it and resets it to the empty string.
     */
    public static String deepLink;

    public static void CheckTicketsInZendesk(UnityMessageTarget result)
    {
        // Asks for all requests first; on success it then asks for updates for this device,
        // handing the anonymous callback itself to RequestUpdatesCallback.
        Support.INSTANCE.provider().requestProvider().getAllRequests(new RequestUpdatesListener(result) {
            @Override
            public void onSuccess(Object response) {
                List requestModels = (List) response;
                Support.INSTANCE.provider().requestProvider().getUpdatesForDevice(new RequestUpdatesCallback(this));
            }

            @Override
            public void onError(ZendeskError errorResponse) {
                errorResponse.getReason();
                // Any failure is reported to Unity as the string -1 on the target object and
                // method.
                UnityPlayer.UnitySendMessage(result.gameObjectName, result.methodName, "-1");
            }
        });
    }

    /**
     * A support callback that keeps the Unity target its answers go to.
     */
    public abstract static class RequestUpdatesListener extends ZendeskCallback
    {
        public final UnityMessageTarget val$a;

        RequestUpdatesListener(UnityMessageTarget target)
        {
            this.val$a = target;
        }
    }

    public static void CheckTicketsInZendeskFromUnity(final String gameObjectName, final String methodName)
    {
        UnityMessageTarget result = new UnityMessageTarget();
        result.gameObjectName = gameObjectName;
        result.methodName = methodName;

        CheckTicketsInZendesk(result);
    }

    @Deprecated
    public static void ClearDeepLink()
    {
        deepLink = "";
    }

    public static String GetAdvertisingId()
    {
        // awaitResult turns the asynchronous advertising id into a plain string for Unity.
        return (String) IdentificationApi.instance().getAdvertisingId().awaitResult();
    }

    public static String GetAdjustId()
    {
        // Only the first value emitted by adjustId is taken, then returned the same way.
        return (String) new FirstValueSingle<>(IdentificationApi.instance().adjustId).awaitResult();
    }

    public static String GetDeepLink()
    {
        // Read-then-clear: with a link set to x, the first call returns x and the next returns the
        // empty string.
        String result = deepLink;
        ClearDeepLink();
        return result;
    }

    public static String GetLocale()
    {
        return Locale.getDefault().toString();
    }

    public static String GetInstallationId()
    {
        return (String) new FirstValueSingle<>(IdentificationApi.instance().installationIdSource).awaitResult();
    }

    public static int GetNavigationBarHeight()
    {
        return 0;
    }

    public static int GetStatusBarHeight()
    {
        int result = 0;
        // Resolves the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is missing, so the height stays 0.
        int resourceId = currentActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = currentActivity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void initZendesk(@NonNull ColoringBookActivity actv) throws PackageManager.NameNotFoundException
    {
        currentActivity = actv;
        currentActivity.runOnUiThread(new DeferredAction(0));

        // The three support settings come from manifest meta-data; metaData is null when the
        // manifest declares none, so those entries are a precondition.
        ApplicationInfo applicationInfo=actv.getPackageManager().getApplicationInfo(actv.getPackageName(), PackageManager.GET_META_DATA);
        String zdUrl = (String) applicationInfo.metaData.get("zendesk_url");
        String zdId = (String) applicationInfo.metaData.get("zendesk_app_id");
        String zdId2 = (String) applicationInfo.metaData.get("zendesk_oauth_client_id");

        Zendesk.INSTANCE.init(currentActivity.getApplicationContext(), zdUrl, zdId, zdId2);
        Identity identity = new AnonymousIdentity();
        Zendesk.INSTANCE.setIdentity(identity);
        // Support is initialised last, with the instance already given its URL, ids and anonymous
        // identity.
        Support.INSTANCE.init(Zendesk.INSTANCE);

        savedNavBarColor = currentActivity.getWindow().getNavigationBarColor();
        savedStatusBarColor = currentActivity.getWindow().getStatusBarColor();
    }

    public static void LogUnityException(Throwable exMessage)
    {
        CrashReporter crashReporter = CrashReporter.getInstance();
        // A null throwable is only logged as a warning; otherwise the report is submitted to the
        // crash reporter's worker executor with no extra keys, so it is queued rather than
        // recorded on the caller's thread.
        if (exMessage == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            Map map = Collections.emptyMap();
            CrashReporterCore core = crashReporter.core;
            core.worker.executor.submit(new v9_2(core, exMessage, map, 2));
        }
    }

    public static boolean IsReadPermissionGranted()
    {
        return ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void RequestPermissions()
    {
        // Request code 101 identifies this request when the result comes back to the activity's
        // permission callback.
        ActivityCompat.requestPermissions(currentActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},101);
    }

    public static void RequestSettings()
    {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", currentActivity.getPackageName(), null);
        intent.setData(uri);
        currentActivity.startActivity(intent);
    }

    public static void SetAppScreen(final String screen)
    {
        AdsModule.holder.get().setScreen(screen);
    }

    public static void SetNavBarColor(final int[] rgb)
    {
        currentActivity.runOnUiThread(new androidx.activity.n_2(rgb, 4));
    }

    public static void SetNavBarDefaultColor()
    {
        currentActivity.runOnUiThread(new TaggedUiRunnable(0));
    }

    public static void SetStatusBarColor(final int[] rgb)
    {
        currentActivity.runOnUiThread(new androidx.room.k_2(rgb, 5));
    }

    public static void SetStatusBarDefaultColor()
    {
        currentActivity.runOnUiThread(new StatusBarColorRunnable());
    }

    public static boolean ShouldShowPermissionDialog()
    {
        // True when the user denied the permission before and the system suggests explaining why.
        if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, Manifest.permission.READ_EXTERNAL_STORAGE))
            return true;
        else
            return false;
    }

    public static void ShowHelpCenter(String id)
    {
        // Returns quietly if initZendesk never ran or ActivityState reports the activity
        // unavailable.
        if(currentActivity == null)
        {
            return;
        }

        if(ActivityState.isUnavailable(currentActivity))
        {
            return;
        }

        // The id becomes custom fields of the request configuration; ConsumerWrapper with tag 2
        // consumes the result once the single is launched.
        MappedSingle configuration = ZendeskCustomFields.buildTicketListRequest(currentActivity, ZendeskCustomFields.parseCustomFields(id));
        new ConsumingSingle<>(configuration, new ConsumerWrapper(currentActivity, 2)).launch();
    }

    public static void ShowUserTickets(String id)
    {
        if(currentActivity == null)
        {
            return;
        }

        if(ActivityState.isUnavailable(currentActivity))
        {
            return;
        }

        MappedSingle configuration = ZendeskCustomFields.buildTicketListRequest(currentActivity, ZendeskCustomFields.parseCustomFields(id));
        // Tag 0 makes TaggedConsumer open the request list screen with the built configuration.
        new ConsumingSingle<>(configuration, new TaggedConsumer(currentActivity, 0)).launch();
    }
}
