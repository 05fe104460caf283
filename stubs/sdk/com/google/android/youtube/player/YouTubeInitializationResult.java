/*
 * Stand-in for the YouTube Android Player API's initialisation results; the API is not served
 * here. The stand-in player never fails, so there are none.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
