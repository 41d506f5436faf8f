/*
 * Stand-in for the Facebook SDK's app-events logger (com.facebook.appevents.AppEventsLogger): it
 * keeps (events, as "name params" or "purchase amount currency") and logs what it receives.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppEventsLogger {

    public static final List<String> events = new CopyOnWriteArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Events are only kept in events and logged, not sent; a null bundle throws here, while
     * Facebook's logger accepts it.
     */
    public void logEvent(String eventName, Bundle parameters) {
        StringBuilder text = new StringBuilder(eventName).append(" {");
        for (String key : parameters.keySet()) {
            text.append(text.charAt(text.length() - 1) == '{' ? "" : ", ").append(key).append('=').append(parameters.get(key));
        }
        keep(text.append('}').toString());
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        keep("purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }

    private static void keep(String event) {
        events.add(event);
        Log.i("FacebookAppEvents", "logEvent " + event);
    }
}
