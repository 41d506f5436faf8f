/*
 * Value consumer whose action is picked by kind: 0 shows the request list screen for the received
 * support configuration on the target activity, and the other kinds pass the value to the target's
 * invoke, cast to UnaryFunction or ResultHandler, or run the androidx.room.k_2 target.
 */
package com.lorrafen.unity;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ValueConsumer;
import app.configuration.Configuration;
import callbacks.ResultHandler;
import functions.UnaryFunction;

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
                // Kind 0 expects a Configuration value and an AppCompatActivity target; the single
                // configuration is wrapped in an array because show takes an array of
                // configurations.
                Configuration configuration = (Configuration)value;
                RequestListConfiguration.Builder builder = RequestListActivity.builder();
                Configuration[] configurations = new Configuration[]{configuration};
                builder.show((AppCompatActivity)receiver, configurations);
                break;
            case 1:
                ((UnaryFunction)receiver).invoke(value);
                break;
            case 2:
                ((androidx.room.k_2)receiver).run();
                break;
            case 3:
                ((androidx.room.k_2)receiver).run();
                break;
            case 4:
                ((ResultHandler)receiver).invoke(value);
                break;
            default:
                ((ResultHandler)receiver).invoke(value);
        }

    }
}
