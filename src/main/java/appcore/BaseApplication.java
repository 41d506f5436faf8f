package appcore;

import android.app.Application;

/**
 * Base of the app's Application: the modules are set up once, when the application is created.
 */
public abstract class BaseApplication extends Application {

    public abstract void initModules();

    @Override
    public void onCreate() {
        super.onCreate();
        initModules();
    }
}
