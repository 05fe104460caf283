/*
 * Serves as the start menu: each button either opens another activity through goTo or shares a
 * store link, and onCreate ends by asking the server whether a newer build exists. The check posts
 * the package name, and when the reply's status is "1" it reads a version number and download link
 * and offers the download if that number is above the installed versionCode. Pressing back hands
 * over to ExitActivity in a cleared task, so the app leaves the screen.
 */
package com.ixdelia.wizard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixdelia.wizard.util.AsynRestClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity{
	RelativeLayout btnPlay,btnSupport,btnShared,btnRingtone,btnTutorial;
	
	ProgressDialog progress;
	
	/**
	 * Menu target read by goTo: 0 SupportActivity, 1 RingtoneActivity, 2 YouTubeAPIActivity, any
	 * other value WizardIxdeliaBeltActivity; the play button uses 3.
	 */
	int selectTo=0;
	Boolean statusSound=false;
	
	
	/**
	 * Filled from the update reply; id_version and download are set only when status is "1".
	 */
	String status="0",id_version="",pesan="",download="";
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent=new Intent(this, ExitActivity.class);
		intent.addCategory(Intent.CATEGORY_HOME);
		// NEW_TASK with CLEAR_TASK empties the current task, so ExitActivity starts alone and its
		// own back path then closes it.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NO_ANIMATION);    
		startActivity(intent);
		finish();
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splass);

        btnPlay=(RelativeLayout)findViewById(R.id.rl_play);
        btnSupport=(RelativeLayout)findViewById(R.id.rl_support);
        btnShared=(RelativeLayout)findViewById(R.id.rl_shared);
        btnRingtone=(RelativeLayout)findViewById(R.id.rl_ringtone);
        btnTutorial=(RelativeLayout)findViewById(R.id.rl_youtube);
        
        btnPlay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound=true;
				selectTo=3;
				goTo();
			}
		});
        btnSupport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound=false;
				selectTo=0;
				goTo();
			}
		});
        btnShared.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToShare();
			}
		});
        btnRingtone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound=false;
				selectTo=1;
				goTo();
			}
		});
        btnTutorial.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				statusSound=false;
				selectTo=2;
				goTo();
			}
		});
        checkUpdated();
    }
	private void checkUpdated() {
		// The dialog is indeterminate and cancelable; cancelling it aborts all pending requests
		// for the application context.
		progress = ProgressDialog.show(this, "", "Checking Update ...", true,true);
		progress.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				AsynRestClient.cancelAllRequests(getApplicationContext());
			}
		});
		RequestParams params = new RequestParams();
		params.put("name_package", "com.ixdelia.wizard");
		AsynRestClient.post("app-android/checkapp", params,new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject jo) {
				try {
					status=jo.getString("status");
					pesan=jo.getString("pesan");
					// Only status "1" carries the version and link fields; any other status just
					// closes the progress dialog.
					if(status.equals("1")){
						id_version=jo.getString("id_version");
						download=jo.getString("download");
						dialogUpdated();
					}
					progress.dismiss();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject jo) {
				Log.i("INFO", "gagal");
				progress.dismiss();
			}
		});
	}
	private void dialogUpdated() {
		// Stays 0 if the package lookup fails, so any positive server version then counts as
		// newer.
		int versionNow=0;
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
			versionNow = pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// Example: installed versionCode 5 and id_version "7" give 5 < 7 and the dialog appears;
		// id_version "5" shows nothing.
		if(versionNow<Integer.parseInt(id_version))
			new AlertDialog.Builder(this).setTitle("New Update Available !").setMessage(pesan)
			.setPositiveButton("Download",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int which) {
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(download));
							startActivity(i);
						}
					}).show();
	}
	private void goTo(){
		if(selectTo==0){
			startActivity(new Intent(this, SupportActivity.class));
		}else if(selectTo==1){
			startActivity(new Intent(this, RingtoneActivity.class));
		}else if(selectTo==2){
			startActivity(new Intent(this, YouTubeAPIActivity.class));
		}
		else{
			startActivity(new Intent(this, WizardIxdeliaBeltActivity.class));
		}
		// The slide-in animation applies to whichever activity was started above.
		overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
	}
	/**
	 * Sends plain text through the system chooser, so the user picks the sharing app each time.
	 */
	private void goToShare(){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		String s="Check out ~ Kamen Rider Wizard Ixdelia Belt ~  in https://play.google.com/store/apps/details?id=com.ixdelia.wizard";
		
		sharingIntent.putExtra(Intent.EXTRA_TEXT,s);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Wizard Ixdelia Belt");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}
}
