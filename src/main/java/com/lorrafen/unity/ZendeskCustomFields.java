package com.lorrafen.unity;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.az;
import com.google.gson.Gson;

import identification.IdentificationApi;

import iu.q_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import zendesk.support.CustomField;

public final class ZendeskCustomFields {

    /**
     * Expects a JSON object that maps numeric field ids to values, so {"360001":"gold"} gives
     * CustomField(360001, "gold"). A non-numeric key throws NumberFormatException.
     */
    public static ArrayList<CustomField> parseCustomFields(String json) {
        Gson gson = new Gson();
        Type type = new LorrafenZendeskHelper$1().getType();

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

    public static iu.m_2 buildTicketListRequest(AppCompatActivity activity, final ArrayList<CustomField> customFields) {
        tt.n_2 installationObservable = IdentificationApi.getInstance().installationIdSource;
        // Builds the ticket request from the installation id source with a 200 ms argument and the
        // given custom fields.
        q_2 customIdObservable = new hu.i_2<>(installationObservable).i(200L, TimeUnit.MILLISECONDS);
        iu.o_2 customIdOrEmpty = new iu.o_2<>(customIdObservable, null, "");
        return new iu.m_2<>(customIdOrEmpty, new az(1, activity, customFields));
    }
}
