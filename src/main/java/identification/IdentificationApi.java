/*
 * The app's identifiers: the advertising id and limit-ad-tracking flag from Google Play services,
 * the id that Adjust assigns to the device, Firebase's app instance id, and an installation id made
 * on the first run and kept in SharedPreferences. The
 * one instance is made on first use from the application that AdsModule holds, so the application
 * must have set up its modules; instance() and getInstance() return the same one.
 */
package identification;

import android.content.Context;
import android.content.SharedPreferences;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.ads.AdsModule;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;

import rxobservable.FirstValueSingle;
import singleton.SingletonHolder;
import tt.n_2;

public final class IdentificationApi {

    private static final SingletonHolder<IdentificationApi, Context> holder = new SingletonHolder<>(IdentificationApi::new);

    private final Context context;
    /** The adid, emitted once Adjust reports it. */
    public final n_2<String> adjustId;
    /** Firebase Analytics' id for this app instance. */
    public final n_2<String> firebaseInstanceId;
    /** The installation id: the same for every subscriber until the app's data is cleared. */
    public final Observable<String> installationIdSource;

    private IdentificationApi(Context context) {
        this.context = context;
        adjustId = n_2.Companion.from(Observable.create(emitter -> Adjust.getAdid(emitter::onNext)));
        firebaseInstanceId = n_2.Companion.from(Observable.create(emitter -> FirebaseAnalytics.getInstance(context).getAppInstanceId()
                .addOnSuccessListener(Runnable::run, emitter::onNext)));
        installationIdSource = Observable.fromCallable(this::loadInstallationId).cache();
    }

    public static IdentificationApi instance() {
        return holder.getOrCreate(AdsModule.holder.get().application);
    }

    public static IdentificationApi getInstance() {
        return instance();
    }

    /**
     * Asks Google Play services on an io thread, since the client refuses the main thread. Without
     * Play services (no Play Store installed) it fails with GooglePlayServicesNotAvailableException.
     */
    public FirstValueSingle<String> getAdvertisingId() {
        return new FirstValueSingle<>(Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context).getId())
                .subscribeOn(Schedulers.io()));
    }

    /** The advertising-id client's info (the id and the limit-ad-tracking flag), asked as above. */
    public FirstValueSingle<AdvertisingIdClient.Info> getAdvertisingInfoSource() {
        return new FirstValueSingle<>(Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context))
                .subscribeOn(Schedulers.io()));
    }

    /** The app set id, which the app's servers know the device by: the installation id. */
    public FirstValueSingle<String> getAppSetId() {
        return new FirstValueSingle<>(installationIdSource);
    }

    /** The app set id as a value, as the consent sync's parameters take it. */
    public String getAppId() {
        return installationIdSource.blockingFirst();
    }

    private String loadInstallationId() {
        SharedPreferences preferences = context.getSharedPreferences("identification", Context.MODE_PRIVATE);
        String id = preferences.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("installation_id", id).apply();
        }
        return id;
    }
}
