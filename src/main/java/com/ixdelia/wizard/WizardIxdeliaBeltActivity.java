/*
 * Runs the belt screen: the user picks an item from one of two icon grids, and the screen plays a
 * looping wait sound with a flashing small spell and a hand-and-ring drop. When the hand drop
 * ends, soundRing plays the form sound and spell image. Its completion then starts a chain of
 * further sounds, chosen by the mode and the picked index, which ends in a zoom-in that resets the
 * screen and arms an interstitial ad. The steps share the mode flag, the two selection indices,
 * the players mp and mpPlease, mUri and the handler fields. Each step replaces or releases mp
 * before the next one starts, and media completion and animation-end callbacks move control from
 * step to step. The screen also plays a startup sound, shows a banner, offers share and ringtone
 * buttons, and installs a process-wide crash handler.
 */
package com.ixdelia.wizard;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixdelia.wizard.adap.AllAdapter;
import com.ixdelia.wizard.util.DataCollection;
import com.ixdelia.wizard.util.GoogleAnalyticsRequest;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Owns every view, sound and timer of the belt screen. The spell sequence is driven by animation
 * ends, MediaPlayer completion callbacks and delayed Handler posts, not by a loop, so the order of
 * those callbacks is the control flow.
 */
public class WizardIxdeliaBeltActivity extends Activity {

    /**
     * Static registry of live instances: onCreate adds each one and onDestroy removes it, so
     * finishAll can close every belt screen from outside.
     */
    private static ArrayList<WizardIxdeliaBeltActivity> activities = new ArrayList<WizardIxdeliaBeltActivity>();
    Boolean firstRun = true;
    /**
     * True while one of the two grids is shown; onBackPressed reads it to close the grid instead
     * of leaving the screen.
     */
    Boolean statusGridActive = false;
    Animation animFadeDownHand, animFadeDownRing; // fade down
    Animation animFadeUpHand, animFadeUpRing; // fade up
    Animation animZoomIn, animZoomOut, animZoomPleaseOut, animRotate,
            animAlphaShow;
    // Image view
    ImageView btnIxdelia, btnMagic, imHandLeft, imHandRight, imSpell, imRing,
            imSmallSpell, imPlamonsters, imBelt;
    Bundle bunSaved;
    private GridView gvIxdelia, gvMagic;
    Uri mUri;

    /**
     * finish only schedules the destruction, and each instance removes itself from activities in
     * onDestroy, which runs later, so the loop does not change the list it walks.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    // Animation listener
    Animation.AnimationListener fadeDownHandAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
            soundRing();
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    /**
     * Has no effect, and onCreate also attaches it to both fade-up animations, so the ring and
     * hand rising back trigger nothing further.
     */
    Animation.AnimationListener fadeDownRingAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    Animation.AnimationListener alpaAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    Animation.AnimationListener fadeUpAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    /**
     * The zoom-in that clearSpell starts is the last step of each spell chain that completes; its
     * end hands over to resetAll, which hides the effects, unlocks the buttons and arms the ad.
     */
    Animation.AnimationListener zoomInAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
            resetAll();

        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    Animation.AnimationListener zoomOutAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
            // After the ixdelia spell has zoomed out, it keeps rotating until clearSpell replaces
            // the animation.
            imSpell.startAnimation(animRotate);
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    /**
     * Magic mode only: once the please image has zoomed out, it is swapped to its second frame and
     * stays there without animation until clearSpell replaces it.
     */
    Animation.AnimationListener zoomOutPleaseAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
            imSpell.setImageResource(R.drawable.im_spell_please2);
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    Animation.AnimationListener rotateAnimList = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation arg0) {
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    };

    String LOG_TAG = "AdsIxdeliaBelt";
    /**
     * mp holds the sound of the current step and is replaced at each step. mpPlease is used only
     * by soundAllPlease, so the finished form player can stay in mp until soundEfectIxdelia
     * releases it.
     */
    MediaPlayer mp = new MediaPlayer();
    MediaPlayer mpPlease = new MediaPlayer();
    /**
     * Positions picked in the two grids, used as indices into the DataCollection arrays of the
     * matching mode; both start at 0, the first item.
     */
    int selectIxdelia = 0;
    int selectMagic = 0;
    /**
     * True for ixdelia mode and false for magic. It picks the belt image, the wait sound, which
     * hand drops, the ring image, and which spell chain soundRing runs.
     */
    Boolean statusIxdelia = true;
    AdView adView;

    /**
     * myHandler and myRunnable always hold the latest small-spell repeat or hideRing task, so that
     * one task can be cancelled; the ads pair holds the pending interstitial.
     */
    private Handler myHandler;
    private Handler myHandlerAds;
    private Runnable myRunnable;
    private Runnable myRunnableAds;

    /**
     * Ends the visible effects of a spell. The plamonsters image is not hidden here, so a summoned
     * figure stays on screen after the reset. Re-enabling the buttons undoes the lock set in
     * soundWaitClick.
     */
    private void clearAnimationAll() {
        imSpell.setVisibility(View.GONE);
        imRing.setVisibility(View.GONE);
        imHandRight.setVisibility(View.GONE);
        imHandLeft.setVisibility(View.GONE);
        imSmallSpell.setVisibility(View.GONE);

        btnIxdelia.setEnabled(true);
        btnMagic.setEnabled(true);

        imSpell.clearAnimation();
        imRing.clearAnimation();
        imHandRight.clearAnimation();
        imHandLeft.clearAnimation();
        imSmallSpell.clearAnimation();
    }

    /**
     * Reset and release free each player's native resources, and nulling the fields makes a second
     * call do nothing. Any step that needs mp afterwards must create a new player first, as
     * soundRing does right after calling this.
     */
    private void clearSound() {
        if (mp != null) {
            mp.reset();
            mp.release();
            mp = null;
        }
        if (mpPlease != null) {
            mpPlease.reset();
            mpPlease.release();
            mpPlease = null;
        }
    }

    /**
     * Handles a mode switch: it plays a click, shows the belt image for the new mode and then
     * starts the wait loop. statusIxdelia must already hold the new mode when this runs, as both
     * grid handlers ensure.
     */
    @SuppressWarnings("static-access")
    private void selectBelt() {
        mp = new MediaPlayer();
        Uri uri = Uri.parse("android.resource://" + getPackageName()
                + "/" + R.raw.se_click);

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), uri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // Nothing chains after the belt sound, so the player is released once it ends. The
                // wait loop is started directly below.
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
        if (statusIxdelia) {
            imBelt.setImageResource(R.drawable.im_belt_ixdelia);
        } else {
            imBelt.setImageResource(R.drawable.im_belt_magic);
        }
        soundWaitClick();
    }

    /**
     * Starts or repeats the waiting phase. The buttons stay locked until clearAnimationAll unlocks
     * them at the end of the spell, so no grid can open in the middle of a sequence.
     */
    @SuppressWarnings("static-access")
    private void soundWaitClick() {
        btnIxdelia.setEnabled(false);
        btnMagic.setEnabled(false);

        mp = new MediaPlayer();
        Uri uri;
        if (statusIxdelia) {
            uri = Uri.parse("android.resource://"
                    + getPackageName() + "/" + R.raw.se_wait_ixdelia);
        } else {
            uri = Uri.parse("android.resource://"
                    + getPackageName() + "/" + R.raw.se_wait_magic);
        }

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), uri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Re-entering soundWaitClick on completion loops the wait sound. Each pass
                    // also restarts the small-spell cycle and the ring drop, and the loop ends
                    // only when soundRing releases this player. Each finished pass is released, as
                    // soundWaitClick replaces it.
                    mp.release();
                    soundWaitClick();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
        // The small-spell cycle and the ring drop start together with the wait sound, not after
        // it.
        if (statusIxdelia) {
            showSmallSpellIxdelia();
        } else {
            showSmallSpellMagic();
        }
        showRing();
    }

    /**
     * Cycles the small spell through three frames: frame 1 now, frame 2 at 350 ms, frame 3 at 700
     * ms, then the method calls itself at 1100 ms to show frame 1 again, so one full cycle takes
     * 1.1 s.
     */
    private void showSmallSpellIxdelia() {
        imSmallSpell.setImageResource(R.drawable.im_color_ixdelia1);
        imSmallSpell.setVisibility(View.VISIBLE);

        Handler myHandler1 = new Handler();
        Runnable myRunnable1 = new Runnable() {
            public void run() {
                imSmallSpell
                        .setImageResource(R.drawable.im_color_ixdelia2);
            }
        };
        // The two one-shot frame changes run once each. One that fires after soundRing has hidden
        // the view changes only the image of a hidden view.
        myHandler1.postDelayed(myRunnable1, 350);

        Handler myHandler2 = new Handler();
        Runnable myRunnable2 = new Runnable() {
            public void run() {
                imSmallSpell
                        .setImageResource(R.drawable.im_color_ixdelia3);
            }
        };
        myHandler2.postDelayed(myRunnable2, 700);

        myHandler = new Handler();
        myRunnable = new Runnable() {
            public void run() {
                showSmallSpellIxdelia();
            }
        };

        // Stored in the fields so soundRing can stop the cycle; each pass overwrites them with its
        // newest repeat, so only that one needs removing.
        myHandler.postDelayed(myRunnable, 1100);
    }

    /**
     * Same three-frame cycle with the magic images and the same 350, 700 and 1100 ms timing.
     */
    private void showSmallSpellMagic() {
        imSmallSpell.setImageResource(R.drawable.im_color_magic1);
        imSmallSpell.setVisibility(View.VISIBLE);

        Handler myHandler1 = new Handler();
        Runnable myRunnable1 = new Runnable() {
            public void run() {
                imSmallSpell.setImageResource(R.drawable.im_color_magic2);
            }
        };
        myHandler1.postDelayed(myRunnable1, 350);

        Handler myHandler2 = new Handler();
        Runnable myRunnable2 = new Runnable() {
            public void run() {
                imSmallSpell.setImageResource(R.drawable.im_color_magic3);
            }
        };
        myHandler2.postDelayed(myRunnable2, 700);

        myHandler = new Handler();
        myRunnable = new Runnable() {
            public void run() {
                showSmallSpellMagic();
            }
        };

        myHandler.postDelayed(myRunnable, 1100);
    }

    /**
     * Back first closes an open grid. Only when no grid is open does it stop the sounds and leave
     * with the slide-right transition.
     */
    @Override
    public void onBackPressed() {
        // removeCallbacks cancels only the task each field holds now: the latest small-spell
        // repeat or hideRing fade-up, and the pending ad.
        myHandler.removeCallbacks(myRunnable);
        myHandlerAds.removeCallbacks(myRunnableAds);
        if (statusGridActive) {
            gvIxdelia.setVisibility(View.GONE);
            // Both grids are hidden, because the flag does not record which of them is open.
            gvMagic.setVisibility(View.GONE);
            statusGridActive = false;
        } else {

            clearSound();
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in,
                    R.anim.trans_right_out);
            finish();
        }
    }

    /**
     * The static-access suppression covers the static setDefaultUncaughtExceptionHandler call made
     * through a Thread instance below.
     */
    @SuppressWarnings("static-access")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bunSaved = savedInstanceState;
        super.onCreate(bunSaved);
        // Registered here and removed in onDestroy, so finishAll reaches every screen that has not
        // been destroyed yet.
        activities.add(this);

        // setDefaultUncaughtExceptionHandler is static, so this sets the default for the whole
        // process, not for the current thread only; each onCreate installs a new handler object.
        Thread.currentThread().setDefaultUncaughtExceptionHandler(
                new MyUncaughtExceptionHandler());
        setContentView(R.layout.layout_wizard_belt);

        gvIxdelia = (GridView) findViewById(R.id.lvGrid_ixdelia);
        gvIxdelia.setVisibility(View.GONE);
        // Grid positions become DataCollection indices directly, so the icon and name arrays must
        // line up with the ring, spell and sound arrays that are later read with the same index.
        AllAdapter adapLeft = new AllAdapter(DataCollection.icIxdelia,
                WizardIxdeliaBeltActivity.this,
                DataCollection.nameIxdelia);
        gvIxdelia.setAdapter(adapLeft);

        gvMagic = (GridView) findViewById(R.id.lvGrid_magic);
        gvMagic.setVisibility(View.GONE);

        imSpell = (ImageView) findViewById(R.id.im_spell);
        imSpell.clearAnimation();
        imSpell.setVisibility(View.GONE);

        imRing = (ImageView) findViewById(R.id.im_ring);
        imRing.setVisibility(View.GONE);

        imHandRight = (ImageView) findViewById(R.id.im_hand_right);
        imHandRight.setVisibility(View.GONE);

        imHandLeft = (ImageView) findViewById(R.id.im_hand_left);
        imHandLeft.setVisibility(View.GONE);

        imSmallSpell = (ImageView) findViewById(R.id.im_small_spell);
        imSmallSpell.setVisibility(View.GONE);

        imPlamonsters = (ImageView) findViewById(R.id.iv_plamonsters);
        imPlamonsters.setVisibility(View.GONE);

        btnMagic = (ImageView) findViewById(R.id.btn_magic);
        btnIxdelia = (ImageView) findViewById(R.id.btn_ixdelia);
        imBelt = (ImageView) findViewById(R.id.im_belt);

        AllAdapter adapRight = new AllAdapter(DataCollection.icMagic,
                WizardIxdeliaBeltActivity.this,
                DataCollection.nameMagic);
        gvMagic.setAdapter(adapRight);

        // Each animation is its own object, so each can carry its own listener and views do not
        // restart each other's animations.
        animFadeDownHand = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.fade_down_move);
        animFadeDownRing = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.fade_down_ring_move);
        animFadeUpHand = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.fade_up_move);
        animFadeUpRing = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.fade_up_ring_move);
        animAlphaShow = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.alpha_show);
        animZoomIn = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.zoom_in);
        animZoomOut = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.zoom_out);
        // Same resource as animZoomOut but a separate object, because an Animation holds one
        // listener and the magic path needs a different end action.
        animZoomPleaseOut = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.zoom_out);
        animRotate = AnimationUtils.loadAnimation(
                WizardIxdeliaBeltActivity.this,
                R.anim.rotate_right);

        animFadeDownHand.setAnimationListener(fadeDownHandAnimList);
        animFadeDownRing.setAnimationListener(fadeDownRingAnimList);
        animFadeUpHand.setAnimationListener(fadeDownRingAnimList);
        animFadeUpRing.setAnimationListener(fadeDownRingAnimList);
        animAlphaShow.setAnimationListener(alpaAnimList);
        animZoomIn.setAnimationListener(zoomInAnimList);
        animZoomOut.setAnimationListener(zoomOutAnimList);
        animZoomPleaseOut.setAnimationListener(zoomOutPleaseAnimList);
        animRotate.setAnimationListener(rotateAnimList);

        // Opening a grid cancels a pending interstitial so it cannot appear over the picker.
        btnIxdelia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                statusGridActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                gvIxdelia.setVisibility(View.VISIBLE);
            }
        });

        btnMagic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                statusGridActive = true;
                myHandlerAds.removeCallbacks(myRunnableAds);
                gvMagic.setVisibility(View.VISIBLE);
            }
        });

        gvIxdelia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                // Clearing the flag together with hiding the grid lets the next back press leave
                // the screen.
                statusGridActive = false;
                gvIxdelia.setVisibility(View.GONE);

                // The grid position is used directly as the index into the ixdelia arrays.
                selectIxdelia = position;
                btnIxdelia
                        .setImageResource(DataCollection.icIxdelia[selectIxdelia]);
                // If the belt is already in ixdelia mode, only the wait loop restarts. Switching
                // from magic first changes the belt image and sound through selectBelt.
                if (statusIxdelia) {
                    statusIxdelia = true;
                    soundWaitClick();
                } else {
                    statusIxdelia = true;
                    selectBelt();
                }
            }
        });

        gvMagic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                statusGridActive = false;
                gvMagic.setVisibility(View.GONE);

                selectMagic = position;
                // The button shows the chosen item's icon, read from the same index that later
                // picks its ring and sound.
                btnMagic.setImageResource(DataCollection.icMagic[selectMagic]);
                // Mirror of the ixdelia grid: staying in magic mode restarts the wait loop, and
                // switching from ixdelia goes through selectBelt.
                if (!statusIxdelia) {
                    statusIxdelia = false;
                    soundWaitClick();
                } else {
                    statusIxdelia = false;
                    selectBelt();
                }

            }
        });

        // Releases the players made by the field initializers before these replace them.
        clearSound();
        mp = new MediaPlayer();
        mpPlease = new MediaPlayer();
        // Placeholder tasks, so the removeCallbacks calls in onBackPressed and onDestroy work
        // before any spell or ad has posted anything.
        myHandler = new Handler();
        myRunnable = new Runnable() {
            public void run() {
            }
        };
        myHandlerAds = new Handler();
        myRunnableAds = new Runnable() {
            public void run() {
            }
        };

        // The startup sound plays on mp as soon as the screen is built.
        setDriver();

        RelativeLayout btnShare = (RelativeLayout) findViewById(R.id.rl_share);
        RelativeLayout btnRingtone = (RelativeLayout) findViewById(R.id.rl_ringtone);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToShare();
            }
        });
        btnRingtone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToRingtone();
            }
        });
        buildAds();
        GoogleAnalyticsRequest.setRequestAnalytics(this, "Wizard Ixdelia Belt");
    }

    /**
     * The banner stays GONE until an ad loads or opens, so a failed load takes no space in the
     * layout.
     */
    private void buildAds() {
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setVisibility(View.GONE);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Also reached without onBackPressed, e.g. on rotation, so sounds and pending tasks end
        // here too.
        clearSound();
        myHandler.removeCallbacks(myRunnable);
        myHandlerAds.removeCallbacks(myRunnableAds);
        super.onDestroy();
        // Removed after super.onDestroy, so finishAll stops seeing this screen once its teardown
        // has run.
        activities.remove(this);
        AdBuddiz.onDestroy();
    }

    /**
     * Releases the placeholder player created in onCreate and plays the driver sound once, with
     * nothing after its completion. Errors in prepare or start are swallowed and only leave the
     * screen silent.
     */
    @SuppressWarnings("static-access")
    private void setDriver() {
        mp.release();
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://" + getPackageName()
                + "/" + R.raw.srm_driver_on);

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mp.start();
        } catch (Exception e) {

        }

    }

    private void showRing() {
        // Ixdelia drops the right hand and magic drops the left. Both use animFadeDownHand, whose
        // end drives soundRing.
        if (statusIxdelia) {
            imHandRight.clearAnimation();
            imHandRight.setVisibility(View.VISIBLE);
            // The ring image comes from the same index as the grid item, e.g. selectIxdelia 2
            // shows imIxdelia[2].
            imRing.setImageResource(DataCollection.imIxdelia[selectIxdelia]);
            imHandRight.startAnimation(animFadeDownHand);
        } else {
            imHandLeft.clearAnimation();
            imRing.setImageResource(DataCollection.imageMagic[selectMagic]);
            imHandLeft.setVisibility(View.VISIBLE);
            imHandLeft.startAnimation(animFadeDownHand);
        }
        // img spell ring
        imRing.clearAnimation();
        imRing.setVisibility(View.VISIBLE);
        imRing.startAnimation(animFadeDownRing);
    }

    /**
     * Turns waiting into the spell. It stops the small-spell cycle, releases the looping wait
     * player through clearSound, plays the form sound for the current mode and index with its
     * spell image, and schedules the ring and hand to rise.
     */
    private void soundRing() {
        // Must run before hideRing at the end, which overwrites myRunnable; done the other way
        // round, the small-spell repeat would no longer be reachable and would keep cycling.
        myHandler.removeCallbacks(myRunnable);
        imSmallSpell.setVisibility(View.GONE);
        clearSound();
        // A new player is needed because clearSound has just set mp to null.
        mp = new MediaPlayer();

        imSpell.clearAnimation();
        if (statusIxdelia) {
            mUri = Uri.parse("android.resource://"
                    + getPackageName() + "/" + DataCollection.soundIxdeliaForm[selectIxdelia]);
            imSpell.setImageResource(DataCollection.imSpellIxdelia[selectIxdelia]);
            imSpell.setVisibility(View.VISIBLE);
            imSpell.startAnimation(animZoomOut);
        } else {
            mUri = Uri.parse("android.resource://"
                    + getPackageName() + "/" + DataCollection.soundMagic[selectMagic]);
            imSpell.setImageResource(R.drawable.im_spell_please1);
            imSpell.setVisibility(View.VISIBLE);
            imSpell.startAnimation(animZoomPleaseOut);
        }

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (statusIxdelia) {
                        // Ixdelia chain: soundAllPlease, then soundEfectIxdelia, then clearSpell,
                        // then zoom-in, then resetAll.
                        soundAllPlease();
                    } else {
                        // soundMagicPlease holds 1 for items that get the please voice; any other
                        // value falls through to the index checks below.
                        if (DataCollection.soundMagicPlease[selectMagic] == 1) {
                            soundPlease();
                        } else if (selectMagic == 18) {
                            soundEfectMagic(0);
                        } else if (selectMagic == 19) {
                            soundEfectMagic(1);
                        } else if (selectMagic == 20) {
                            soundEfectMagic(2);
                        } else if (selectMagic == 24) {
                            soundEfectMagic(3);
                        } else {

                            clearSpell();
                        }
                    }

                }
            });
            mp.start();
        } catch (Exception e) {
        }

        // Posted right after the form sound starts, so the ring and hand rise 1 s later however
        // long that sound is.
        hideRing();
    }

    /**
     * Second ixdelia sound, reached from soundAllPlease. It releases soundRing's finished player
     * still held in mp, plays the effect for selectIxdelia, and then calls clearSpell.
     */
    @SuppressWarnings("static-access")
    private void soundEfectIxdelia() {
        mp.release();
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://"
                + getPackageName() + "/" + DataCollection.soundIxdeliaE[selectIxdelia]);

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    clearSpell();
                }
            });
            mp.start();
        } catch (Exception e) {

        }
    }

    /**
     * Replaces whatever is running on the spell, either the endless rotate or the still please
     * frame, with the zoom-in whose end calls resetAll.
     */
    private void clearSpell() {
        imSpell.clearAnimation();
        imSpell.startAnimation(animZoomIn);
    }

    /**
     * Works on mpPlease, which clearSound left null, and leaves mp untouched so that
     * soundEfectIxdelia can release the finished form player.
     */
    @SuppressWarnings("static-access")
    private void soundAllPlease() {
        mpPlease = new MediaPlayer();
        mUri = Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.srm_please);

        try {
            mpPlease.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpPlease.setDataSource(getApplicationContext(), mUri);
            mpPlease.prepare();
            mpPlease
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            soundEfectIxdelia();
                        }
                    });
            mpPlease.start();
        } catch (Exception e) {
        }
    }

    /**
     * Magic please voice. On completion the spell zooms in, and items 3 to 6 also summon a figure,
     * e.g. selectMagic 5 calls soundEfectPlamonsters(2); other items only zoom in.
     */
    @SuppressWarnings("static-access")
    private void soundPlease() {
        mp.release();
        mp = new MediaPlayer();
        mUri = Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.srm_please);

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    clearSpell();
                    switch (selectMagic) {
                        case 3:
                            soundEfectPlamonsters(0);
                            break;
                        case 4:
                            soundEfectPlamonsters(1);
                            break;
                        case 5:
                            soundEfectPlamonsters(2);
                            break;
                        case 6:
                            soundEfectPlamonsters(3);
                            break;
                    }

                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Only ids 0 to 3 set mUri, and soundRing passes only those; any other id would leave mUri as
     * the last step set it.
     */
    @SuppressWarnings("static-access")
    private void soundEfectMagic(int id) {
        mp.release();
        mp = new MediaPlayer();
        switch (id) {
            case 0:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srm_merry_christmas_e);
                break;
            case 1:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srm_sleep_e);
                break;
            case 2:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srm_small_e);
                break;
            case 3:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srm_spesial_rush_e);
                break;
        }

        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    clearSpell();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Plays the shared effect and, on mp, the voice for figure id 0 to 3 while showing its partial
     * image with a spin. When the voice ends, the full image replaces the partial one and the spin
     * stops.
     */
    @SuppressWarnings("static-access")
    private void soundEfectPlamonsters(final int id) {
        // This player is held only locally, so clearSound never reaches it and it releases itself
        // when done. It plays alongside the voice started on mp below.
        MediaPlayer mpEffect = new MediaPlayer();
        Uri uri = Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.srmp_efect);

        try {
            mpEffect.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpEffect.setDataSource(getApplicationContext(), uri);
            mpEffect.prepare();
            mpEffect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mpEffect.start();
        } catch (Exception e) {
        }

        mp.release();
        mp = new MediaPlayer();
        switch (id) {
            case 0:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srmp_garuda);
                imPlamonsters.setImageResource(R.drawable.ic_plamonsters_garuda_part);
                break;
            case 1:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srmp_golem);
                imPlamonsters.setImageResource(R.drawable.ic_plamonsters_golem_part);
                break;
            case 2:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srmp_kraken);
                imPlamonsters.setImageResource(R.drawable.ic_plamonsters_kraken_part);
                break;
            case 3:
                mUri = Uri.parse("android.resource://"
                        + getPackageName() + "/" + R.raw.srmp_unicorn);
                imPlamonsters.setImageResource(R.drawable.ic_plamonsters_unicorn_part);
                break;
        }

        imPlamonsters.setVisibility(View.VISIBLE);
        // animRotate is the same object the ixdelia spell uses after its zoom-out.
        imPlamonsters.setAnimation(animRotate);
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(getApplicationContext(), mUri);
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // id is final so this listener can read it; it picks the full image matching
                    // the partial one shown above.
                    switch (id) {
                        case 0:
                            imPlamonsters.setImageResource(R.drawable.ic_plamonsters_garuda_full);
                            break;
                        case 1:
                            imPlamonsters.setImageResource(R.drawable.ic_plamonsters_golem_full);
                            break;
                        case 2:
                            imPlamonsters.setImageResource(R.drawable.ic_plamonsters_kraken_full);
                            break;
                        case 3:
                            imPlamonsters.setImageResource(R.drawable.ic_plamonsters_unicorn_full);
                            break;
                    }
                    imPlamonsters.clearAnimation();
                }
            });
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Reassigns myHandler and myRunnable, so a later removeCallbacks in onBackPressed or onDestroy
     * cancels this fade-up; soundRing has already stopped the small-spell cycle before this runs.
     */
    private void hideRing() {
        myHandler = new Handler();
        myRunnable = new Runnable() {
            public void run() {
                imRing.startAnimation(animFadeUpRing);
                if (statusIxdelia) {
                    imHandRight.startAnimation(animFadeUpHand);
                } else {
                    imHandLeft.startAnimation(animFadeUpHand);
                }

            }
        };
        myHandler.postDelayed(myRunnable, 1000);
    }

    /**
     * Final step of a spell: it clears the effects and arms the interstitial for 10 s later, which
     * opening a grid or pressing back cancels in the meantime.
     */
    private void resetAll() {
        clearAnimationAll();
        myHandlerAds = new Handler();
        myRunnableAds = new Runnable() {
            public void run() {
                showAds();
            }
        };
        myHandlerAds.postDelayed(myRunnableAds, 10000);
    }

    /**
     * Sets the ad SDK's publisher key from string resources, then caches and shows an
     * interstitial; it runs after each spell that is not interrupted within 10 s of its reset.
     */
    private void showAds() {
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        AdBuddiz.setPublisherKey(this.getResources().getString(
                R.string.adbuddiz_id));
        AdBuddiz.cacheAds(this);
        AdBuddiz.showAd(this);
    }

    /**
     * Opens the ringtone screen on top without finishing this one, so back returns to the belt.
     */
    private void goToRingtone() {
        Intent ringtoneIntent = new Intent(WizardIxdeliaBeltActivity.this, RingtoneActivity.class);
        startActivity(ringtoneIntent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Sends plain text with a subject through a chooser, so the user picks the receiving app.
     */
    private void goToShare() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Check out ~ Kamen Rider Wizard Ixdelia ~  in https://play.google.com/store/apps/details?id=com.ixdelia.wizard");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Diendriver Ixdelia");
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * Forwards resume to the banner; the null check covers the time before buildAds assigns
     * adView.
     */
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner before the activity itself pauses.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Process-wide crash hook installed by onCreate. It prints the stack trace, dumps the heap on
     * an out-of-memory error, and then passes the crash to the earlier handler.
     */
    public static class MyUncaughtExceptionHandler implements
            Thread.UncaughtExceptionHandler {
        // The handler in place before the first of these, which ends the app after a crash.
        private final Thread.UncaughtExceptionHandler previous;

        public MyUncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            // Each onCreate builds a new instance. Reading previous from an installed instance
            // keeps it pointing at the non-crash-hook handler, so the chain never grows by one per
            // screen.
            previous = current instanceof MyUncaughtExceptionHandler
                    ? ((MyUncaughtExceptionHandler) current).previous : current;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Exact class comparison, so subclasses of OutOfMemoryError get no dump. The dump goes
            // to a fixed external-storage path, and a write failure is only printed.
            if (ex.getClass().equals(OutOfMemoryError.class)) {
                try {
                    Debug.dumpHprofData("/sdcard/dump.hprof");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ex.printStackTrace();
            // With no earlier handler, the crash only prints its trace here.
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        }
    }

}
