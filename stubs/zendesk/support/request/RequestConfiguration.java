/*
 * Stand-in for the Zendesk Support SDK's new-request settings
 * (zendesk.support.request.RequestConfiguration): the ticket fields a request made from a support
 * screen is filled with.
 */
package zendesk.support.request;

import app.configuration.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendesk.support.CustomField;

public class RequestConfiguration implements Configuration {

    private final ArrayList<CustomField> customFields;

    private RequestConfiguration(List<CustomField> customFields) {
        this.customFields = new ArrayList<>(customFields);
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    @Override
    public List<Configuration> getConfigurations() {
        return Collections.singletonList(this);
    }

    public static class Builder {

        private List<CustomField> customFields = Collections.emptyList();

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        /**
         * Takes no other configurations here, so getConfigurations lists only this one, while the
         * SDK's config accepts more to carry along.
         */
        public Configuration config() {
            return new RequestConfiguration(customFields);
        }
    }
}
