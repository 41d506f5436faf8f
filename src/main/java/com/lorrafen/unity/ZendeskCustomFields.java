package com.lorrafen.unity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import app.configuration.Configuration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import identification.IdentificationApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rxobservable.FirstValueSingle;
import singles.MappedSingle;

import zendesk.support.CustomField;
import zendesk.support.request.RequestConfiguration;

public final class ZendeskCustomFields {

    /**
     * Expects a JSON object that maps numeric field ids to values, so {"360001":"gold"} gives
     * CustomField(360001, "gold"). A non-numeric key throws NumberFormatException.
     */
    public static ArrayList<CustomField> parseCustomFields(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();

        // Gson returns null for null or empty input, and entrySet below then fails.
        Map<String, String> result = gson.fromJson(json, type);

        ArrayList<CustomField> customFields = new ArrayList<>();
        for (Map.Entry<String, String> entry : result.entrySet()) {
            final long id = Long.parseLong(entry.getKey());
            CustomField customField = new CustomField(id, entry.getValue());
            customFields.add(customField);
        }
        return customFields;
    }

    public static MappedSingle buildTicketListRequest(AppCompatActivity activity, final ArrayList<CustomField> customFields) {
        Observable<String> installationObservable = IdentificationApi.getInstance().installationIdSource;
        // Waits up to 200 ms for the installation id, or takes the empty string, and builds the
        // ticket request from it and the given custom fields.
        Single<String> customIdObservable = new FirstValueSingle<>(installationObservable).timeout(200L, TimeUnit.MILLISECONDS);
        iu.o_2 customIdOrEmpty = new iu.o_2<>(customIdObservable, null, "");
        return new MappedSingle<>(customIdOrEmpty, userId -> requestConfiguration(activity, (String) userId, customFields));
    }

    /**
     * Maps a user id to a request configuration: the user id, device model, app version, locale
     * and network fields come first, then the caller's fields.
     */
    private static Configuration requestConfiguration(Context context, String userId, ArrayList<CustomField> extraFields) {
        ArrayList<CustomField> customFields = new ArrayList<>();
        customFields.add(new CustomField(360000890111L, userId));
        customFields.add(new CustomField(360000836112L, Build.MODEL));

        String versionName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }

        customFields.add(new CustomField(360000890271L, versionName));
        customFields.add(new CustomField(360000836132L, Locale.getDefault().toString()));
        // Network label: wifi connected or connecting gives wifi, otherwise a mobile connection
        // gives 3g, and no connection or no ConnectivityManager leaves none.
        String network = "none";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo nwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (nwInfo != null && nwInfo.isConnectedOrConnecting()) {
                network = "wifi";
            } else {
                nwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (nwInfo != null && nwInfo.isConnectedOrConnecting()) {
                    network = "3g";
                }
            }
        }

        customFields.add(new CustomField(360000890431L, network));
        customFields.addAll(extraFields);
        return (new RequestConfiguration.Builder()).withCustomFields(customFields).config();
    }
}
