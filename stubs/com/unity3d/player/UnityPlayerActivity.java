/*
 * Stand-in for the Unity engine's host activity (com.unity3d.player.UnityPlayerActivity). It
 * creates the player view as its content and reports a quitting player through
 * onUnityPlayerQuitted. It is an AppCompatActivity because the app's support screens are shown
 * from it.
 */
package com.unity3d.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UnityPlayerActivity extends AppCompatActivity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    /** Called when the player quits; the engine would then end its activity. */
    public void onUnityPlayerQuitted() {
    }
}
