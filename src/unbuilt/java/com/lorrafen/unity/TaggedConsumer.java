/*
 * Value consumer whose action is picked by kind: 0 shows the request list screen for the received
 * support configuration on the target activity, and the other kinds pass the value to the target's
 * invoke, cast to CallbackRegistry.Handler, androidx.room.k_2 or ResultHandler.
 */
package com.lorrafen.unity;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CallbackRegistry;
import configuration.SupportConfig;
import consent.ResultHandler;
import rxfunctions.ValueConsumer;

import zendesk.support.requestlist.RequestListActivity;
import zendesk.support.requestlist.RequestListConfiguration;

public final class TaggedConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public TaggedConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object receiver = this.target;
        switch(this.kind) {
            case 0:
                // Kind 0 expects a SupportConfig value and an AppCompatActivity target; the single
                // configuration is wrapped in an array because show takes an array of
                // configurations.
                SupportConfig configuration = (SupportConfig)value;
                RequestListConfiguration.Builder builder = RequestListActivity.builder();
                SupportConfig[] configurations = new SupportConfig[]{configuration};
                builder.show((AppCompatActivity)receiver, configurations);
                break;
            case 1:
                ((CallbackRegistry.Handler)receiver).invoke(value);
                break;
            case 2:
                ((androidx.room.k_2)receiver).invoke(value);
                break;
            case 3:
                ((androidx.room.k_2)receiver).invoke(value);
                break;
            case 4:
                ((ResultHandler)receiver).invoke(value);
                break;
            default:
                ((ResultHandler)receiver).invoke(value);
        }

    }
}
