package ads.settings;

import java.util.Map;

/** The extra parameters handed to the mediator with each load. */
public interface ExtraParamsProvider {
    Map<String, String> params();
}
