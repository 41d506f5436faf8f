/*
 * A container's contract: its context and BannerPosition, adding and removing banner views, and
 * taking posted BannerAction work.
 */
package ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.action.BannerAction;

/** What holds banner views on the screen. */
public interface BannerHost {
    Context getContext();

    BannerPosition getPosition();

    void removeBanner(ViewGroup view);

    void postAction(BannerAction action);

    void addBanner(View view);
}
