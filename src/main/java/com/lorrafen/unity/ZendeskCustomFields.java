package com.lorrafen.unity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrafen.wrappers.DispatchTask;

import identification.IdentificationApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rxobservable.FirstValueSingle;
import singles.MappedSingle;

import zendesk.support.CustomField;

public final class ZendeskCustomFields {

    /**
     * Expects a JSON object that maps numeric field ids to values, so {"360001":"gold"} gives
     * CustomField(360001, "gold"). A non-numeric key throws NumberFormatException.
     */
    public static ArrayList<CustomField> parseCustomFields(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();

        // Gson returns null for null or empty input, which gives an empty list below.
        Map<String, String> result = gson.fromJson(json, type);

        ArrayList<CustomField> customFields = new ArrayList<>();
        if (result == null) {
            return customFields;
        }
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
        return new MappedSingle<>(customIdOrEmpty, new DispatchTask(0, activity, customFields));
    }
}
