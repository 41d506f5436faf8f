/*
 * Routes a consumed value to one of several targets, and the kind fixed at construction decides
 * how target is cast and called. Kind 0 and any unlisted value pass the value to a UnaryFunction,
 * and kind 1 keeps the value as the ActivityStateProviderImpl's Adjust state. Kind 2 treats target
 * as an activity and value as a Configuration, and kind 3 passes the value to a UnaryFunction.
 */
package app.adapters;

import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.ActivityStateProviderImpl;

import app.configuration.Configuration;

import app.callbacks.ValueConsumer;

import functions.UnaryFunction;

import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.HelpCenterConfiguration;

public final class ConsumerWrapper implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ConsumerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((UnaryFunction) target).invoke(value);
                return;
            case 1:
                ((ActivityStateProviderImpl) target).setProxy((com.adjust.sdk.ActivityStateProxy) value);
                return;
            case 2:
                // Opens the help center with the received configuration
                Configuration configuration = (Configuration) value;
                HelpCenterConfiguration.Builder builder = HelpCenterActivity.builder();
                // show takes an array of configurations, so the one received configuration is
                // wrapped in a one-element array.
                Configuration[] configurations = {configuration};
                builder.show((AppCompatActivity) target, configurations);
                return;
            case 3:
                ((UnaryFunction) target).invoke(value);
                return;
            default:
                ((UnaryFunction) target).invoke(value);
                return;
        }
    }
}
