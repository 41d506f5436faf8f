/*
 * Bridges Unity calls to the Zendesk Support screens. Initialize reads the endpoint and ids from
 * string resources, sets up Zendesk with an anonymous identity, and stores the current activity,
 * which every later screen call needs. ShowHelpCenter and ShowUserTickets turn JSON into custom
 * fields, build a request configuration asynchronously and hand it to a consumer that opens the
 * screen. CheckTickets posts a ticket-update count to a shared main handler.
 */
package com.lorrafen.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.compose.ui.platform.i;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrafen.unity.UnityMessageHolder;
import com.unity3d.player.UnityPlayer;

import devtools.ActivityState;

import callbacks.ZendeskCallback;
import callbacks.ZendeskError;

import app.configuration.Configuration;

import identification.IdentificationApi;

import io.reactivex.rxjava3.core.Single;

import iu.o_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rxobservable.FirstValueSingle;

import singles.ConsumingSingle;
import singles.MappedSingle;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestConfiguration;
import zendesk.support.requestlist.RequestListActivity;

@Keep
public final class ZendeskUtils {

  /**
   * Zendesk custom field ids; buildRequestConfigBody attaches values for these fields to every
   * request it builds.
   */
  private static final long CUSTOM_FIELD_USER_ID = 360000890111L;
  private static final long CUSTOM_FIELD_DEVICE_MODEL = 360000836112L;
  private static final long CUSTOM_FIELD_APP_VERSION = 360000890271L;
  private static final long CUSTOM_FIELD_APP_LANGUAGE = 360000836132L;
  private static final long CUSTOM_FIELD_CONNECTION_TYPE = 360000890431L;
  private static final long CUSTOM_FIELD_NBO_STATUS = 360021242292L;

  /**
   * Set only by Initialize and null until then, so ShowHelpCenter and ShowUserTickets return
   * without doing anything. Both screens are opened on this activity.
   */
  private static FragmentActivity _activity = null;

  @Keep
  public static void CheckTickets() {
    TicketCheckHolder holder = new TicketCheckHolder();
    CheckTicketsInZendesk(holder);
  }

  private static void CheckTicketsInZendesk(TicketCheckHolder holder) {
    Support.INSTANCE.provider()
        .requestProvider()
        .getAllRequests(new ZendeskCallback<List<Request>>() {

          @Override
          public void onSuccess(List<Request> requests) {
            // The fetched request list is ignored. Success only triggers the per-device update
            // query, whose count RequestUpdatesCallback reports.
            Support.INSTANCE.provider()
                .requestProvider()
                .getUpdatesForDevice(new RequestUpdatesCallback(holder));
          }

          // On failure this posts -1, the same as RequestUpdatesCallback.onError. Nothing is
          // posted when no main handler has been set.
          @Override public void onError(ZendeskError error) {
            error.getReason();
            Runnable r = new i("-1".toString(), 3);
            holder.getClass();
            Handler h = UnityMessageHolder.handler;
            if (h != null) {
              h.post(r);
            }
          }
        });
  }

  /**
   * Parses a flat JSON object of strings. For example, {"42":"x"} becomes one CustomField with id
   * 42 and value x. A key that is not a long makes Long.parseLong throw NumberFormatException, and
   * the fields come out in HashMap order.
   */
  private static List<CustomField> CreateCustomFields(String customFieldsJson) {
    Gson gson = new Gson();
    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();
    Map<String, String> myMap = gson.fromJson(customFieldsJson, type);

    List<CustomField> newCustomFields = new ArrayList<>();
    // Gson returns null for null or empty input, which gives an empty list.
    if (myMap == null) {
      return newCustomFields;
    }
    for (Map.Entry<String, String> entry : myMap.entrySet()) {
      long key = Long.parseLong(entry.getKey());
      String value = entry.getValue();
      newCustomFields.add(new CustomField(key, value));
    }
    return newCustomFields;
  }

  /**
   * Must run before any Show call, and the current Unity activity must be a FragmentActivity or
   * the cast throws ClassCastException. Zendesk gets its identity before Support.init receives
   * that same instance.
   */
  public static void Initialize() {
    _activity = (FragmentActivity) UnityPlayer.currentActivity;

    Context appContext = _activity.getApplicationContext();

    String zendeskUrl = getStringByIdName(appContext, "zendesk_url");

    String appId = getStringByIdName(appContext, "zendesk_app_id");

    String clientId = getStringByIdName(appContext, "zendesk_oauth_client_id");

    Zendesk.INSTANCE.init(appContext, zendeskUrl, appId, clientId);

    AnonymousIdentity identity = new AnonymousIdentity();
    Zendesk.INSTANCE.setIdentity(identity);

    Support.INSTANCE.init(Zendesk.INSTANCE);
  }

  @Keep
  public static void ShowHelpCenter(String customFieldsJson) {
    // Silently skipped if Initialize has not run or the activity is reported unavailable.
    if (_activity == null) return;
    if (ActivityState.isUnavailable(_activity)) return;

    List<CustomField> newCustomFields = CreateCustomFields(customFieldsJson);

    // The screen opens later, when HelpCenterConsumer receives the finished Configuration and
    // calls openHelpCenter.
    Single<Configuration> configSingle = getUiConfig(_activity, newCustomFields);
    new ConsumingSingle<>(configSingle, new HelpCenterConsumer()).launch();
  }

  @Keep
  public static void ShowUserTickets(String customFieldsJson) {
    if (_activity == null) return;
    if (ActivityState.isUnavailable(_activity)) return;

    List<CustomField> newCustomFields = CreateCustomFields(customFieldsJson);

    Single<Configuration> configSingle = getUiConfig(_activity, newCustomFields);
    new ConsumingSingle<>(configSingle, new UserTicketsConsumer()).launch();
  }

  public static Configuration buildRequestConfig(Context context, List customFields, String userId) {
    return buildRequestConfigBody(context, customFields, userId);
  }

  public static void openUserTickets(Configuration config) {
    showUserTicketsBody(config);
  }

  public static void openHelpCenter(Configuration config) {
    showHelpCenterBody(config);
  }

  /**
   * Looks a string resource up by name in the app's own package. getIdentifier returns 0 when the
   * resource is absent, and then the result is null and an error is logged.
   */
  public static String getStringByIdName(Context c, String name) {
    Resources resources = c.getResources();
    int id = resources.getIdentifier(name, "string", c.getPackageName());
    String res = null;
    if (id > 0) {
      res = resources.getString(id);
    } else {
      Log.e("[ZendeskUtils]", "String not found, res name = " + name);
    }

    return res;
  }

  /**
   * Wi-Fi is checked first. With both networks connected or connecting the result is wifi, with
   * only mobile it is 3g, and with neither, or with no ConnectivityManager, it stays none.
   */
  private static String getTypeConnection(Context context) {
    String conn = "none";
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = null;
    if (connectivityManager != null) {
      networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
        conn = "wifi";
      } else {

        networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
          conn = "3g";
        }
      }
    }

    return conn;
  }

  // Waits up to 200 ms for the user id (falling back to ""), then maps it to a request configuration.
  private static Single<Configuration> getUiConfig(Context context,
      List<CustomField> customFields) {
    // DispatchTask kind 0 holds the context and the parsed fields. Its apply turns the awaited
    // user id string into the Configuration through buildRequestConfig.
    return new MappedSingle<>(
        new o_2<>(new FirstValueSingle<>(IdentificationApi.getInstance().installationIdSource)
            .timeout(200L, TimeUnit.MILLISECONDS), null, ""), new DispatchTask(0,
        (Object) context,(Object) customFields));
  }

  private static void showHelpCenterBody(Configuration config) {
    HelpCenterActivity.builder().show(_activity, config);
  }

  private static void showUserTicketsBody(Configuration config) {
    RequestListActivity.builder().show(_activity, config);
  }

  /**
   * Fields go in a fixed order: user id, device model, app version, default locale, connection
   * type, then the caller's fields. A caller field with one of these ids is appended rather than
   * merged, and null adds nothing, so two caller fields give seven in total.
   */
  private static Configuration buildRequestConfigBody(Context context,
      List<CustomField> fields, String My_User_ID) {
    List<CustomField> listFields = new ArrayList<>();
    CustomField customFieldUid = new CustomField(CUSTOM_FIELD_USER_ID, My_User_ID);
    listFields.add(customFieldUid);
    CustomField customFieldModel = new CustomField(CUSTOM_FIELD_DEVICE_MODEL, Build.MODEL);
    listFields.add(customFieldModel);
    String versionName;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      versionName = "";
    }
    CustomField customFieldVersion =
        new CustomField(CUSTOM_FIELD_APP_VERSION, versionName);
    listFields.add(customFieldVersion);
    CustomField customFieldLang = new CustomField(CUSTOM_FIELD_APP_LANGUAGE,
        Locale.getDefault().toString());
    listFields.add(customFieldLang);
    CustomField customFieldConnection = new CustomField(CUSTOM_FIELD_CONNECTION_TYPE,getTypeConnection(context));
    listFields.add(customFieldConnection);
    if (fields != null) {
      listFields.addAll(fields);
    }
    Configuration build =
        new RequestConfiguration.Builder().withCustomFields(listFields).config();

    return build;
  }
}
