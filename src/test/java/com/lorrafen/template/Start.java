package com.lorrafen.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.os.SystemClock;


import com.lorrafen.host.PlayServicesApp;
import http.AppHttpClient;
import localserver.LocalServer;
import com.lorrafen.unity.UnityMessageHolder;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Starts the app under Robolectric as its host: launches the manifest's launcher activity, follows
 * the app to the Unity player activity, then does the Unity engine's part and no more. It calls
 * the Unity-facing static methods named in -Dcalls ("pkg.Class|Method|arg|arg;..." with string
 * arguments, as Unity's scripts do) and prints what each returns and every message sent to Unity;
 * "sleep|MS" lets MS milliseconds pass. An activity that a call starts is launched and becomes the
 * current screen, and is destroyed once it finishes; "js|NAME|METHOD" calls METHOD of the JS
 * bridge NAME of the current screen's WebView, as the page's JavaScript does (on a thread of its
 * own); "click|TEXT" clicks the view of the current screen that has that id name or shows that
 * text, and "click|TEXT|ID" the view with the id ID in the row that shows TEXT, as a user does. When
 * a screen finishes, the one under it resumes. The app's servers are the local stand-in (LocalServer).
 * Run it with the README's start command. As on a device, SystemClock.sleep blocks its thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Start.BlockingSystemClock.class)
public class Start {

    /** The activity launched last. */
    private static ActivityController<? extends Activity> screen;

    /** The screens launched and not yet finished, the current one first. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UnityMessageHolder.messageHandler = (name, data) -> System.out.println("Unity event: " + name + " " + data);
        PlayServicesApp.install(RuntimeEnvironment.getApplication());
        LocalServer server = LocalServer.start(LocalServer.DATA);
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String link = System.getProperty("deeplink", "");
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(context.getPackageName());
        }
        Activity activity = launch(intent);
        settle(activity);
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
             next = shadowOf(activity).getNextStartedActivity()) {
            activity = launch(next);
        }
        screens.removeIf(launched -> launched.get().isFinishing());
        System.out.println("Unity player activity: " + activity.getClass().getName());
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.trim().isEmpty()) {
                call(call.trim().split("\\|", -1));
            }
        }
        server.stop();
    }

    /** Lets time pass for the app's threads and its main looper. */
    static void sleep(long millis) throws InterruptedException {
        for (long passed = 0; passed < millis; passed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets up to 5 s pass while the splash waits, as the consent module detects the region. */
    private static void settle(Activity activity) throws InterruptedException {
        for (int passed = 0; passed < 5000 && !activity.isFinishing(); passed += 50) {
            sleep(50);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent() != null
                ? intent.getComponent().getClassName() : resolve(intent)).asSubclass(Activity.class);
        System.out.println("Started " + type.getName());
        if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
            screens.peek().pause();
        }
        screen = Robolectric.buildActivity(type, intent).setup();
        screens.push(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    private static String resolve(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    private static void call(String[] parts) throws Exception {
        if (parts[0].equals("sleep")) {
            sleep(Long.parseLong(parts[1]));
            return;
        }
        if (parts[0].equals("click")) {
            View view;
            // A screen may show its views a moment after it starts, as on a device.
            for (int waited = 0; (view = find(screen.get().getWindow().getDecorView(), parts[1])) == null && waited < 5000; waited += 50) {
                sleep(50);
            }
            if (view != null && parts.length > 2) {
                int id = screen.get().getResources().getIdentifier(parts[2], "id", screen.get().getPackageName());
                for (View row = view; row != null && (view = row.findViewById(id)) == null; ) {
                    row = row.getParent() instanceof View ? (View) row.getParent() : null;
                }
            }
            System.out.println(view == null ? "No view " + String.join("|", parts) : "click " + String.join("|", Arrays.copyOfRange(parts, 1, parts.length)));
            if (view != null) {
                view.performClick();
                sleep(500);
                followScreens();
            }
            return;
        }
        if (parts[0].equals("js")) {
            Object bridge = shadowOf(find(screen.get().getWindow().getDecorView())).getJavascriptInterface(parts[1]);
            Thread js = new Thread(() -> {
                try {
                    bridge.getClass().getMethod(parts[2]).invoke(bridge);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            js.start();
            js.join();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("js " + parts[1] + "." + parts[2] + "()");
            followScreens();
            return;
        }
        String[] args = Arrays.copyOfRange(parts, 2, parts.length);
        for (Method method : Class.forName(parts[0]).getMethods()) {
            if (method.getName().equals(parts[1]) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = convert(method.getParameterTypes()[i], args[i]);
                }
                Object result;
                try {
                    result = method.invoke(null, values);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    result = "threw " + e.getCause();
                }
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println(parts[0] + "." + parts[1] + Arrays.toString(args) + " -> "
                        + (method.getReturnType() == void.class ? "(void)" : String.valueOf(result)));
                followScreens();
                return;
            }
        }
        System.out.println("No static method " + parts[1] + " with " + args.length + " arguments in " + parts[0]);
    }

    /**
     * Launches the activities started since and destroys the screens that finished; when the
     * current one finished, the one under it resumes (and is followed in turn).
     */
    private static void followScreens() throws ClassNotFoundException, InterruptedException {
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                 next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (next.getComponent() != null) {
                    launch(next);
                } else {
                    System.out.println("Started " + next);
                }
            }
            for (ActivityController<? extends Activity> launched : new ArrayList<>(screens)) {
                if (launched.get().isFinishing()) {
                    boolean current = launched == screens.peek();
                    (current ? launched.pause() : launched).stop().destroy();
                    screens.remove(launched);
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("Finished " + launched.get().getClass().getName());
                    if (current && !screens.isEmpty()) {
                        screens.peek().resume();
                        sleep(500);
                        changed = true;
                        break;
                    }
                }
            }
            screen = screens.peek();
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    /** The first shown view with the id name or the text given. */
    private static View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (name.equals(idName(view))
                || view instanceof TextView && ((TextView) view).getText().toString().equals(name)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Object convert(Class<?> type, String text) {
        if (text.equals("null")) return null;
        if (type == int.class || type == Integer.class) return Integer.parseInt(text);
        if (type == long.class || type == Long.class) return Long.parseLong(text);
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(text);
        if (type == float.class || type == Float.class) return Float.parseFloat(text);
        if (type == double.class || type == Double.class) return Double.parseDouble(text);
        if (type == int[].class) return Arrays.stream(text.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
        if (type == String[].class) return text.split(",");
        if (Throwable.class.isAssignableFrom(type)) return new RuntimeException(text);
        return text;
    }

    /** SystemClock.sleep blocks the thread for that time, as on a device, while the clock moves on. */
    @Implements(SystemClock.class)
    public static class BlockingSystemClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            for (long passed = 0; passed < millis; passed += 50) {
                ShadowPausedSystemClock.sleep(Math.min(50, millis - passed));
                try {
                    Thread.sleep(Math.min(50, millis - passed));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
