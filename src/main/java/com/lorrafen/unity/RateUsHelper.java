/*
 * Opens the store page or the in-app review flow for the current Unity activity.
 */
package com.lorrafen.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.unity3d.player.UnityPlayer;

public class RateUsHelper
{
    private static final String MARKET_APP_DETAILS_ID = "market://details?id=";
    private static final String MARKET_WEB_DETAILS_ID = "https://play.google.com/store/apps/details?id=";

    /**
     * Returns false instead of throwing when no app can handle the link; the NEW_TASK flag lets a
     * non-activity context start it too.
     */
    private static boolean OpenLink(Context context, String link)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(link));
        try
        {
            context.startActivity(intent);
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Tries the market scheme first, which needs a store app, and falls back to the web URL; the
     * fallback's result is ignored, so if both fail nothing happens.
     */
    public static void OpenAppInPlayStore(String appId)
    {
        Activity activity = UnityPlayer.currentActivity;

        if(OpenLink(activity, MARKET_APP_DETAILS_ID + appId))
            return;

        OpenLink(activity, MARKET_WEB_DETAILS_ID + appId);
    }

    public static void ShowRateUsDialog()
    {
        Activity activity = UnityPlayer.currentActivity;

        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        // The review info request is asynchronous; the listener receives the finished task and
        // launches the flow only on success, so a failed request is dropped silently.
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();

        reviewInfoTask.addOnCompleteListener(reviewFlowTask -> ShowRateUsDialogOnCompleteListener(reviewFlowTask, reviewManager, activity));
    }

    private static void ShowRateUsDialogOnCompleteListener(@NonNull Task<ReviewInfo> reviewFlowTask, ReviewManager reviewManager, Activity activity)
    {
        if (reviewFlowTask.isSuccessful()) {
            ReviewInfo reviewInfo = reviewFlowTask.getResult();
            reviewManager.launchReviewFlow(activity, reviewInfo);
        }
    }
}
