/*
 * Shows a grid of sounds from DataCollection: a tap previews the sound through the one player held
 * in mpRingtone, and a confirmed long press copies it to external storage and registers it as the
 * default ringtone. selectRingtone carries the grid position from either gesture to
 * previewRingtone or setRingtone. A banner loads at once and appears only when it arrives, while
 * handler timers start an interstitial after 45 seconds and an AdBuddiz ad 90 seconds after that.
 * Leaving or destroying the activity stops the preview and cancels any pending timer.
 */
package com.ixdelia.wizard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixdelia.wizard.adap.AllAdapter;
import com.ixdelia.wizard.util.DataCollection;
import com.ixdelia.wizard.util.GoogleAnalyticsRequest;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RingtoneActivity extends Activity{
	ListView lv;
	int countAds=0;
	AdView adView;
	RelativeLayout btnBack;
	
	MediaPlayer mpRingtone=null;
	Uri mUri=null;
	
	/**
	 * Grid position of the last tap or long press, used as the index into the DataCollection sound
	 * and name arrays.
	 */
	int selectRingtone=0;
	
	GridView gv;
	private static final String LOG_TAG = "InterstitialAds";
	InterstitialAd interstitial;
	
	private Handler myHandlerAds;
	private Runnable myRunnableAds;
	
	/**
	 * showAdsBuddiz replaces this pair when the first timer fires, so removeCallbacks reaches the
	 * handler that holds the pending AdBuddiz runnable.
	 */
	private Handler myHandlerAdsBuddiz;
	private Runnable myRunnableAdsBuddiz;
	
    /**
     * Stops, resets and releases the player, then drops the reference; with no player it does
     * nothing, so repeated calls from the tap handler, onBackPressed and onDestroy are harmless.
     */
    private void clearSound(){
    	if(mpRingtone!=null){
    		mpRingtone.stop();
    		mpRingtone.reset();
    		mpRingtone.release();
    		mpRingtone=null;
    	}
    }
    
    /**
     * Shows the interstitial only once it is loaded; because onAdLoaded calls it, the ad appears
     * as soon as it arrives.
     */
    public void displayInterstitial() {
    	  if (interstitial.isLoaded()) {
    	    interstitial.show();
    	  }
    }
    /**
     * Builds a new interstitial each time the 45-second timer fires; a failed load is only logged,
     * with no retry.
     */
    private void showAdsNative(){
    	interstitial = new InterstitialAd( this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_native));

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.d(LOG_TAG, "gatot");
			}
		  @Override
		  public void onAdLoaded() {
		    Log.d(LOG_TAG, "onAdLoaded");
		    displayInterstitial();
		  }
		});
		interstitial.loadAd(adRequest);

    }
    
    /**
     * Makes a fresh player for the selected sound, prepares it synchronously on the main thread
     * and starts it; any exception is caught and ignored, so a sound that cannot play shows no
     * message.
     */
    private void previewRingtone(){
    	try{
			mpRingtone = new MediaPlayer();
			mUri=Uri.parse("android.resource://"+getPackageName()+"/"+DataCollection.soundRingtone[selectRingtone]);
			mpRingtone.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpRingtone.setDataSource(getApplicationContext(), mUri);
			mpRingtone.prepare();
			mpRingtone.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					
				}
			});
			mpRingtone.start();
    	}catch(Exception e){}
    }
    
	/**
	 * Stops the preview and cancels both timers before finishing, so neither the sound nor a
	 * delayed ad continues after the user leaves.
	 */
	@Override
	public void onBackPressed() {
		clearSound();
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerAdsBuddiz.removeCallbacks(myRunnableAdsBuddiz);
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
		finish();
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ringtone_grid);
        btnBack=(RelativeLayout)findViewById(R.id.rl_back);
        gv=(GridView)findViewById(R.id.lvGrid);
        mpRingtone=new MediaPlayer();
        
        AllAdapter adapter=new AllAdapter(DataCollection.icRingtone, this, DataCollection.nameRingtone);
        gv.setAdapter(adapter);

        Log.i("Jumlah DATA", DataCollection.icRingtone.length+"_"+DataCollection.nameRingtone.length+"_"+DataCollection.soundRingtone.length);
        btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int posisi,long id) {
				selectRingtone=posisi;
				// previewRingtone replaces mpRingtone, so the old player is stopped first or it
				// would keep playing with no reference left.
				clearSound();
				previewRingtone();
			}
		});
        
        gv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,long id) {
				selectRingtone=pos;
				showDialog();
				// Returning true consumes the long press, so it does not also trigger the tap
				// preview.
				return true;
			}
		});
        GoogleAnalyticsRequest.setRequestAnalytics(this, "Wizard Ringtone");
        buildAds();
		// Placeholder handler and empty runnable, so onBackPressed and onDestroy have something to
		// pass to removeCallbacks before showAdsBuddiz replaces them.
		myHandlerAdsBuddiz = new Handler();
		myRunnableAdsBuddiz = new Runnable() {
			
			@Override
			public void run() {
			}
		};
		myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {

			@Override
			public void run() {
				showAdsNative();
				showAdsBuddiz();
			}
		};
		// Example: the interstitial is requested 45 s after onCreate and the AdBuddiz ad 90 s
		// after that, 135 s in total, unless the activity is left first.
		myHandlerAds.postDelayed(myRunnableAds, 45000);
    }
	
	// Copies the selected raw sound to external storage and registers it as the default ringtone
	private void setRingtone(){

		File file = new File(Environment.getExternalStorageDirectory(), "/Kamen Rider Audio/"+getString(R.string.app_name)+"/");
		if (!file.exists()) {
			file.mkdirs();
		}
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Kamen Rider Audio/"+getString(R.string.app_name)+"/";
		// The file takes the sound's resource name plus .mp3; an existing file with that name is
		// overwritten by the copy.
		File f=new File(path+"/"+DataCollection.soundRingtone[selectRingtone]+".mp3");
		Uri mUri=Uri.parse("android.resource://"+getPackageName()+"/raw/"+DataCollection.soundRingtone[selectRingtone]);
		ContentResolver mCr=getContentResolver();
		AssetFileDescriptor soundFile;
		try {
			soundFile=mCr.openAssetFileDescriptor(mUri, "r");
		} catch (FileNotFoundException e) {
			soundFile=null;
		}
		
		try (FileInputStream fis=soundFile.createInputStream(); FileOutputStream fos=new FileOutputStream(f)) {
			// Copies in 1024-byte chunks; only the i bytes actually read are written, since the
			// last read is usually shorter. Closing fis also closes the asset descriptor.
			byte[] readData=new byte[1024];
			int i=fis.read(readData);
			
			while(i!=-1){
				fos.write(readData, 0, i);
				i=fis.read(readData);
			}
		} catch (IOException io){
			// A failed copy is not registered: the file may be missing or cut short.
			Toast.makeText(getApplicationContext(), "Failed set ringtone.", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Marks the copy as a ringtone and notification sound but not as an alarm or music; SIZE
		// is read after the copy, so it counts the bytes written.
		ContentValues values=new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,f.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, DataCollection.nameRingtone[selectRingtone]);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, f.length());
		values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		
		// getContentUriForPath chooses the media table to insert into from the file path.
		Uri uri=MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());
		Uri newUri=mCr.insert(uri, values);
		if(newUri==null){
			Toast.makeText(getApplicationContext(), "Failed set ringtone.", Toast.LENGTH_SHORT).show();
			return;
		}
		// Both calls set the system ringtone; if either throws, the failure is swallowed and no
		// toast appears, while the media row inserted above stays.
		try{
			RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
			Settings.System.putString(mCr, Settings.System.RINGTONE, newUri.toString());
			Toast.makeText(getApplicationContext(), "Success set ringtone.", Toast.LENGTH_SHORT).show();
		}
		catch(Throwable t){}
	}
	/**
	 * Confirms before changing the system ringtone; Yes runs setRingtone on the main thread and
	 * then dismisses.
	 */
	private void showDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Confirmation");
        builder.setMessage("Are you sure to set ringtone ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				setRingtone();
				dialog.dismiss();
			}
		});
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
        AlertDialog alert=builder.create();
        alert.show();
	}
    @Override
	public void onDestroy() {
		// Also reached without onBackPressed, e.g. on rotation, so the preview and the pending
		// ads are stopped here too.
		clearSound();
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerAdsBuddiz.removeCallbacks(myRunnableAdsBuddiz);
		super.onDestroy();
		AdBuddiz.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}
	/**
	 * The banner pauses before super.onPause and resumes after super.onResume, following the
	 * activity lifecycle.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	private void showAdsBuddiz(){
		myHandlerAdsBuddiz = new Handler();
		myRunnableAdsBuddiz = new Runnable() {
			
			@Override
			public void run() {
				AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
				AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
				AdBuddiz.cacheAds(RingtoneActivity.this);
				AdBuddiz.showAd(RingtoneActivity.this);
			}
		};
		myHandlerAdsBuddiz.postDelayed(myRunnableAdsBuddiz, 90000);
	}
	/**
	 * The banner starts hidden and is made visible by onAdLoaded or onAdOpened, so a failed load
	 * leaves no empty space.
	 */
	private void buildAds(){
		adView=(AdView)findViewById(R.id.adView);
		AdRequest adRequest=new AdRequest.Builder().build();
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
}
