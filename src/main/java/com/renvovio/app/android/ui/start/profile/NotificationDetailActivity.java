/*
 * Hosts NotificationDetailFragment under a notification toolbar with a back button. On back, it
 * returns the fragment's position and notification model to the caller as a RESULT_OK result.
 * createFragment creates the fragment only once, and onBackPressed reads that same instance, so
 * the result is set only when the fragment exists.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class NotificationDetailActivity extends ToolBarActivity {

    private NotificationDetailFragment fragment;

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackground(ContextCompat.getDrawable(this,R.drawable.toolbar_backgorund));
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.notification).toUpperCase());
        setSupportActionBar(toolbar);
        ivBack.setOnClickListener(new NotificationDetailBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // When a fragment exists, the result carries its position and NotificationModel. If
        // building the result throws, the activity still finishes. In every case, the default back
        // handling and the slide animation run afterwards.
        if (fragment != null){
            try{
                Intent intent=new Intent() ;
                intent.putExtra("position", fragment.position);
                intent.putExtra("NotificationModel", fragment.notificationModel);
                // setResult comes before finish so that the caller receives these extras.
                setResult(RESULT_OK,intent);
                finish();//finishing activity
                overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
            }
            catch(Exception e){
                e.printStackTrace();
                finish();//finishing activity
                overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public final Fragment createFragment() {
        // Returns the existing fragment if there is one, so repeated calls give the same instance
        // that onBackPressed reads.
        if(fragment==null) fragment = new NotificationDetailFragment();
        return fragment;
    }


}
