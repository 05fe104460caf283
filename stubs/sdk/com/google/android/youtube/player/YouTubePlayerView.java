/*
 * Stand-in for the YouTube Android Player API's player view, which is not served here: an empty
 * view whose player logs what it is asked to play and plays nothing.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        Log.i("YouTubePlayer", "initialize with key " + developerKey);
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String videoId) {
                Log.i("YouTubePlayer", "cueVideo " + videoId);
            }
        }, false);
    }
}
