/*
 * Bundles static helpers for reporting fields, int classification and string building with a
 * stateless object. That object serves as a graph request creator, a feature callback and a
 * function over tracks. Each of its methods passes its arguments straight to another static call.
 */
package androidx.compose.animation;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;

import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

public final class a_2 implements FacebookSdk.GraphRequestCreator, FeatureManager.Callback, mm.e {
    /**
     * Copies the ad's session id into the event's impression id, then its campaign and config ids.
     * The event is changed in place.
     */
    public static void e(Ad ad, ReportingEvent event) {
        event.setImpId(ad.getSessionId());
        event.setCampaignId(ad.getCampaignId());
        event.setConfigId(ad.getConfigId());
    }

    /**
     * True for 1 and 2, false for 3 and 4. Any other value throws NullPointerException, since
     * throw null raises it.
     */
    public static boolean a(int type) {
        if (type != 1 && type != 2) {
            if (type != 3) {
                if (type != 4) {
                    throw null;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * True for 1 and 3, false for 2 and 4, and any other value throws NullPointerException. It
     * differs from a only on inputs 2 and 3.
     */
    public static boolean b(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        throw null;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static String c(int i, String str) {
        return i + str;
    }

    /**
     * Appends value and then suffix to the caller's builder, which keeps the additions, and
     * returns the full text. A builder holding "w=" with 1.5f and 'x' gives "w=1.5x".
     */
    public static String d(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override // mm.e
    public Object apply(Object obj) {
        return Mp4Extractor.b((Track) obj);
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.b(accessToken, str, jSONObject, callback);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        AppEventsManager$start$1.m(z);
    }
}
