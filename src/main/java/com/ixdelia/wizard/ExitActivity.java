/*
 * Closes at once: onCreate runs onBackPressed, which sends the task to the background and finishes
 * this activity.
 */
package com.ixdelia.wizard;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity{
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	onBackPressed();
    }
}
