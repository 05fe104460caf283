/*
 * Lists contact links: each button passes a fixed index into url to goToUrl, which opens an email
 * composer for index 1 and a viewer for every other index.
 */
package com.ixdelia.wizard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class SupportActivity extends Activity{
	RelativeLayout btnEmail,btnTwitter,btnGplus,btnWebsite,btnBlog,btnYoutube;
	/**
	 * Indexed by button: btnWebsite 0, btnEmail 1, btnTwitter 2, btnGplus 3, btnBlog 4, btnYoutube
	 * 5; entry 1 is an address rather than a link, and entries 0 and 4 hold the same value.
	 */
	String[] url={
		"http://blog.example",
		"contact@mail.example",
		"http://twitter.com/example_user",
		"https://plus.google.com/000000000000000000000",
		"http://blog.example",
		"https://video.example/channel"
	};
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
		finish();
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_support);
        btnEmail=(RelativeLayout)findViewById(R.id.rl_email);
        btnTwitter=(RelativeLayout)findViewById(R.id.rl_twitter);
        btnGplus=(RelativeLayout)findViewById(R.id.rl_gplus);
        btnWebsite=(RelativeLayout)findViewById(R.id.rl_website);
        btnBlog=(RelativeLayout)findViewById(R.id.rl_blog);
        btnYoutube=(RelativeLayout)findViewById(R.id.rl_youtube);
        
        btnEmail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(1);
			}
		});
        btnTwitter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(2);
			}
		});
        btnGplus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(3);
			}
		});
        btnWebsite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(0);
			}
		});
        btnBlog.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(4);
			}
		});
        btnYoutube.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(5);
			}
		});
    }
	
	/**
	 * Index 1 builds a mailto: SENDTO intent with the address in EXTRA_EMAIL, which takes an
	 * array, and starts it only when some app can handle it; other indexes parse the entry as a
	 * URI and view it directly.
	 */
	private void goToUrl(int posisi){
		if(posisi==1){
			String[] listEmail={url[posisi]};
			Intent intent=new Intent(Intent.ACTION_SENDTO);
			intent.setData(Uri.parse("mailto:"));
			intent.putExtra(Intent.EXTRA_EMAIL, listEmail);
			if(intent.resolveActivity(getPackageManager())!=null)startActivity(intent);
		}else{
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url[posisi]));
			startActivity(i);
		}
	}
	
}
