/*
 * Immutable value record of one touch on a banner ad: the view's position and size plus the touch
 * coordinates, all as ints. equals and hashCode both use all six fields, so two touches are equal
 * only when every field matches. toString prints the fields in constructor order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import androidx.activity.a_2;
import androidx.compose.foundation.layout.b_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerAdTouch {
    public final int touchX;
    public final int touchY;
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;

    /**
     * Height is taken before width; since every parameter is an int, swapped arguments still
     * compile and only show up later as wrong values.
     */
    public BannerAdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof BannerAdTouch)) {
            return false;
        }
        BannerAdTouch bannerAdTouch = (BannerAdTouch) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.viewPositionX != bannerAdTouch.viewPositionX) {
            return false;
        }
        if (this.viewPositionY != bannerAdTouch.viewPositionY) {
            return false;
        }
        if (this.viewSizeHeight != bannerAdTouch.viewSizeHeight) {
            return false;
        }
        if (this.viewSizeWidth != bannerAdTouch.viewSizeWidth) {
            return false;
        }
        if (this.touchX != bannerAdTouch.touchX) {
            return false;
        }
        return this.touchY == bannerAdTouch.touchY;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // each step folds the next field into the running hash
        int hash = Integer.hashCode(this.viewPositionX) * 31;
        hash = b_2.e(this.viewPositionY, hash, 31);
        hash = b_2.e(this.viewSizeHeight, hash, 31);
        hash = b_2.e(this.viewSizeWidth, hash, 31);
        hash = b_2.e(this.touchX, hash, 31);
        // touchY is added without a following multiply, which closes the fold; because every field
        // that equals compares feeds in here, equal touches always hash alike.
        return Integer.hashCode(this.touchY) + hash;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        // The builder holds every label and value up to the text touchY=; the touchY value and the
        // closing parenthesis are handed to a_2.d separately.
        return a_2.d(new StringBuilder("BannerAdTouch(viewPositionX=").append(this.viewPositionX).append(", viewPositionY=").append(this.viewPositionY).append(", viewSizeHeight=").append(this.viewSizeHeight).append(", viewSizeWidth=").append(this.viewSizeWidth).append(", touchX=").append(this.touchX).append(", touchY="), this.touchY, ')');
    }
}
