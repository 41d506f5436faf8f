package com.lorrafen.host;

import com.lorrafen.template.TemplateApplication;

/**
 * The test device runs the app's own application on a device that has Google Play services, as a
 * Play-certified device does (robolectric.properties names it).
 */
public class DeviceApplication extends TemplateApplication {

    @Override
    public void onCreate() {
        try {
            PlayServicesApp.install(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
