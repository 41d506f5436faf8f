/*
 * A static bridge called from Unity that reports device facts, locales and deeplinks, styles the
 * status bar and requests runtime permissions. The instance is an ActivityLifecycleListener whose
 * OnCreate caches the Unity activity and registers the permission launcher. That must happen
 * before RequestPermission can show a system dialog. Every permission outcome goes through the
 * two-argument SendPermissionRequestResult, which records a per-permission flag in
 * SharedPreferences and posts an EPermissionRequestResult event.
 */
package com.lorrafen.wrappers;

import actions.AnrAction;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.p_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.compose.ui.text.android.d_2;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.accessibility.b_2;

import com.lorrafen.unity.EventBuilder;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import reactive.Completion;
import reactiveandroid.MainThread;

@Keep
public class EasyUtils implements ActivityLifecycleListener {

    public static final String _Tag = "[EasyUtils]";

    /**
     * Gates every Log.d call in this class and starts false.
     */
    private static boolean _isLogs = false;

    private static final String _PermissionChannel = "request_permission_channel";
    /**
     * Set by OnCreate, or filled lazily from UnityPlayer.currentActivity by GetActivity.
     */
    private static Activity _unityActivity;

    /**
     * Holds the last permission passed to RequestPermission; a launcher result is reported under
     * whatever name is stored here when it arrives.
     */
    private static String _requestedPermission;

    /**
     * Stays null until OnCreate sees a ComponentActivity, and RequestPermission reports false
     * while it is null.
     */
    private static ActivityResultLauncher<String> launcher;
    /**
     * API level 33, where POST_NOTIFICATIONS became a runtime permission.
     */
    private static final int TIRAMISU = 33;
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public static void Anr(int timeOut) {
        // nextInt(30) gives 0 to 29 and max raises it to at least 5, so a draw of 2 becomes 5 and
        // 17 stays 17. AnrAction then runs on the main thread once timeOut seconds have passed.
        final int anrTimeOut = Math.max(new Random().nextInt(30), 5);
        Completion.timer(timeOut, TimeUnit.SECONDS)
                .observeOn(MainThread.scheduler())
                .doOnComplete(new AnrAction(anrTimeOut))
                .subscribe();
    }

    private static Activity GetActivity() {
        // Once cached, the activity is kept even if UnityPlayer.currentActivity later changes.
        if (_unityActivity == null)
             _unityActivity = UnityPlayer.currentActivity;
        return _unityActivity;
    }

    private static Context GetContext() {
        return GetActivity().getApplicationContext();
    }

    @Keep
    public static String GetDeeplink() {
        return DeeplinkActivityListener.GetDeeplink();
    }

    @Keep
    public static float GetDeviceScale() {
        return GetActivity().getResources().getDisplayMetrics().density;
    }

    @Keep
    public static long GetInstallDate() {
        Context context = GetContext();
        try {
            // firstInstallTime is in milliseconds since the epoch, and -1 means the package lookup
            // failed.
            return GetContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    @Keep
    public static boolean GetIsDarkMode() {
        int modeMask = Configuration.UI_MODE_NIGHT_MASK;
        int uiMode = GetContext().getResources().getConfiguration().uiMode;
        // The mask keeps only the night bits, so uiMode 0x21 gives 0x21 & 0x30 = 0x20, which is
        // UI_MODE_NIGHT_YES, and the method returns true.
        return (uiMode & modeMask) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Keep
    public static String GetLaunchParameters() {
        // Loads LaunchParameters; the result is always an empty JSON object
        int state = LaunchParameters.state;
        return "{}";
    }

    @Keep
    public static String GetPreferredLanguages() {
        LocaleListCompat localeList = ConfigurationCompat.getLocales(GetContext().getResources().getConfiguration());
        // Sized to the locale count, with one map per locale in the system's preference order.
        Object[] languages = new Object[localeList.size()];

        for (int i = 0; i < localeList.size(); i++) {
            Locale locale = localeList.get(i);

            HashMap<String, String> wrapLocale = new HashMap<>();
            wrapLocale.put("Code", locale.getLanguage());
            wrapLocale.put("Country", locale.getCountry());
            wrapLocale.put("Script", locale.getScript());
            // Locale getters return empty strings for unset parts, so en-US yields Script and
            // Variant as "".
            wrapLocale.put("Variant", locale.getVariant());

            languages[i] = wrapLocale;
        }

        HashMap<String, Object> wrapLanguages = new HashMap<>();
        wrapLanguages.put("Languages", languages);
        // The result looks like
        // {"Languages":[{"Code":"en","Country":"US","Script":"","Variant":""}]}, and key order
        // inside each map is not fixed.
        return new Gson().toJson(wrapLanguages);
    }

    @Keep
    public static String GetPreferredLanguagesObsolete() {
        LocaleListCompat localeList = ConfigurationCompat.getLocales(GetContext().getResources().getConfiguration());
        // Gives comma-separated BCP 47 tags, for example "en-US,fr-FR".
        return localeList.toLanguageTags();
    }

    public static int GetStatusBarHeight() {
        // Reads UnityPlayer.currentActivity directly rather than the cached activity.
        int resourceId = UnityPlayer.currentActivity.getResources().
                getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and the method then returns 0.
        if (resourceId > 0) {
            return UnityPlayer.currentActivity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Keep
    public static int GetTargetSdk()
    {
        return GetContext().getApplicationInfo().targetSdkVersion;
    }

    public static boolean IsEmojiSafe() {
        return true;
    }

    @Keep
    public static boolean IsNotificationPermissionGranted() {
        // Below Android 13 notifications need no runtime grant, so they count as permitted.
        if (Build.VERSION.SDK_INT < TIRAMISU) {
            if(_isLogs) Log.d(_Tag, "IsNotificationPermissionGranted: android<13 return true");
            return true;
        }
        if (Build.VERSION.SDK_INT >= TIRAMISU) {
            boolean granted = IsPermissionGranted(POST_NOTIFICATIONS);
            if(_isLogs) Log.d(_Tag, "IsNotificationPermissionGranted: " +  granted);
            return granted;
        }
        else {
            Object service = GetActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            if (service != null) {
                if (_isLogs) Log.d(_Tag, "IsNotificationPermissionGranted: true");
                return true;
            }
            if (_isLogs) Log.d(_Tag, "IsNotificationPermissionGranted: no NotificationManager");
        }
        return false;
    }

    @Keep
    public static boolean IsPermissionGranted(String permission) {
        return GetContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Keep
    public static void RequestNotificationPermission() {
        int targetSdk = EasyUtils.GetTargetSdk();
        int deviceSdk = Build.VERSION.SDK_INT;
        if(_isLogs) Log.d(_Tag, "TargetSdk: " + targetSdk + "DeviceSdk: " + deviceSdk);
        // Older devices report a granted result at once, which also sets the preference flag.
        if (deviceSdk < TIRAMISU) {
            if(_isLogs) Log.d(_Tag, "RequestNotificationPermission: android<13 return true");
            SendPermissionRequestResult(POST_NOTIFICATIONS, true);
            return;
        }

        // Only apps targeting 33 or higher can request POST_NOTIFICATIONS at runtime.
        if (targetSdk >= TIRAMISU) {
            if(_isLogs) Log.d(_Tag, "RequestNotificationPermission: android 13 target sdk");
            EasyUtils.RequestPermission(POST_NOTIFICATIONS);
        } else {
            if(_isLogs) Log.d(_Tag, "RequestNotificationPermission: android 12 target sdk");
            // For apps targeting older SDKs on Android 13, the system prompts when the app creates
            // its first notification channel.
            NotificationManager notificationManager = (NotificationManager) UnityPlayer.currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(b_2.b());
                d_2.d(notificationManager);
                if (_isLogs) Log.d(_Tag, "RequestNotificationPermission: create and delete channel");
                // Reports true straight away, and no event is sent at all when the manager is
                // null.
                SendPermissionRequestResult(POST_NOTIFICATIONS, true);
            } else {
                if (_isLogs) Log.d(_Tag, "RequestNotificationPermission: no NotificationManager");
            }
        }
    }

    @Keep
    public static void RequestPermission(String permission) {
        // Stored before branching, so all outcomes, including the later launcher result, report
        // under this name.
        _requestedPermission = permission;
        if (IsPermissionGranted(permission)) {
            if(_isLogs) Log.d(_Tag, "RequestPermission: already granted");
            SendPermissionRequestResult(true);
        }
        else {
            SharedPreferences preferences = GetActivity().getSharedPreferences(_Tag, Context.MODE_PRIVATE);
            // SendPermissionRequestResult writes true for any result. So once a permission has had
            // any result, later requests that are not yet granted report false without showing a
            // dialog.
            boolean isAlreadyDeclined = preferences.getBoolean(permission, false);
            if (isAlreadyDeclined) {
                if(_isLogs) Log.d(_Tag, "RequestPermission: already declined");
                SendPermissionRequestResult(false);
            } else {
                if (launcher != null) {
                    if(_isLogs) Log.d(_Tag, "RequestPermission: show request");
                    // The answer arrives later through the registered callback and
                    // handlePermissionResult.
                    launcher.launch(permission);
                } else {
                    if(_isLogs) Log.d(_Tag, "RequestPermission: no launcher");
                    SendPermissionRequestResult(false);
                }
            }
        }
    }

    @Keep
    public static void ResetDeeplink() {
        DeeplinkActivityListener.ResetDeeplink();
    }

    private static void SendPermissionRequestResult(boolean isGranted) {
        SendPermissionRequestResult(_requestedPermission, isGranted);
    }

    @Keep
    public static void SetStatusBarStyle(boolean lightStatusBars) {
        // The flag is inverted, so passing true calls setAppearanceLightStatusBars(false). Color 0
        // is Color.TRANSPARENT, so FLAG_LAYOUT_NO_LIMITS is left alone.
        EasyUtils.SetStatusBarStyle(UnityPlayer.currentActivity, !lightStatusBars, 0);
    }

    public static void onPermissionResult(Boolean result) {
        EasyUtils.handlePermissionResult(result);
    }

    private static void handlePermissionResult(Boolean result) {
        // The Boolean is unboxed here, so a null result would throw.
        SendPermissionRequestResult(result);
    }

    @Override
    public void OnCreate(Activity activity, Bundle savedInstanceState) {
        // Only the Unity activity is tracked, and other activities are ignored.
        if (activity == UnityPlayer.currentActivity) {
            _unityActivity = activity;
            if (activity instanceof ComponentActivity) {
                // registerForActivityResult must be called before the activity starts, which is
                // why it happens in OnCreate.
                launcher = ((ComponentActivity) activity).registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        new ActivityResultCallback<Boolean>() {
                            @Override
                            public void onActivityResult(Boolean result) {
                                EasyUtils.handlePermissionResult(result);
                            }
                        });
            }
        }
    }

    @Override
    public void OnNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void OnPause(Activity activity) {

    }

    @Override
    public void OnResume(Activity activity) {

    }

    private static void SendPermissionRequestResult(String permission, boolean isGranted) {
        if (_isLogs) Log.d(_Tag, permission + " granted: " + isGranted);
        SharedPreferences preferences = GetActivity().getSharedPreferences(_Tag, Context.MODE_PRIVATE);
        // Writes true whatever isGranted is, marking the permission as already answered for
        // RequestPermission.
        preferences.edit().putBoolean(permission, true).apply();
        new EventBuilder("EPermissionRequestResult")
                .put("permission", permission)
                .put("result", isGranted)
                .send();
    }

    @Keep
    public static void SetStatusBarStyle(final Activity activity, final boolean lightStatusBars, @ColorInt final int color) {
        // Window changes are posted to the UI thread, so this method can be called from any
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Window window = activity.getWindow();
                // The window can be null, and then nothing is changed.
                if (window == null) {
                    return;
                }

                window.setStatusBarColor(color);

                // A non-transparent color also clears FLAG_LAYOUT_NO_LIMITS so the layout is again
                // bounded by the system bars.
                if (color != Color.TRANSPARENT) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }

                int sdkVersion = Build.VERSION.SDK_INT;
                View decorView = window.getDecorView();
                if (decorView != null) {
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
                    if (controller != null) {
                        controller.setAppearanceLightStatusBars(lightStatusBars);
                    }
                }

                // p_2.g is called with the window only on API 29 and above.
                if (sdkVersion >= 29) {
                    p_2.g(window);
                }
            }
        });
    }


}
