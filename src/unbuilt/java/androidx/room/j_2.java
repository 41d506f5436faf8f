/*
 * Defers a three-argument call. The constructor stores three objects and a tag. run() casts them
 * to the chosen case's parameter types and passes them in stored order to one static method, with
 * any tag other than 0, 1 or 2 going to the default case.
 */
package androidx.room;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.ironsource.fb_2;
import com.ironsource.ir_2;
import com.ironsource.ql_2$b;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class j_2 implements Runnable {
    /**
     * Selects the case; c, d and f must match its parameter types in order.
     */
    public final int b_4;
    public final Object c;
    public final Object d;
    public final Object f;

    public j_2(Object obj, Object obj2, Object obj3, int i) {
        this.b_4 = i;
        this.c = obj;
        this.d = obj2;
        this.f = obj3;
    }

    @Override
    public final void run() {
        switch (this.b_4) {
            case 0:
                QueryInterceptorDatabase.q((QueryInterceptorDatabase) this.c, (SupportSQLiteQuery) this.d, (QueryInterceptorProgram) this.f);
                return;
            case 1:
                ImageViewUtils.f((com.applovin.impl.sdk.j_2) this.c, (Bitmap) this.d, (ImageView) this.f);
                return;
            case 2:
                ql_2$b.b((LevelPlayInitListener) this.c, (fb_2) this.d, (ir_2) this.f);
                return;
            // Expects a ShowOperationState, an UnityAdsShowError and a String, in that order.
            default:
                ShowModuleDecoratorTimeout.a((ShowOperationState) this.c, (UnityAds.UnityAdsShowError) this.d, (String) this.f);
                return;
        }
    }
}
