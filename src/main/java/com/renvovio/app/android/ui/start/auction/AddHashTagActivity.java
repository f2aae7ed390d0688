/*
 * Hosts one auction editing screen, chosen by the "TYPE" intent extra, inside a toolbar activity.
 * onCreate styles the toolbar and back icon from that same extra and hooks up the back image.
 * createFragment builds the title, description, hashtag or price fragment, passing the intent's
 * values along. Back presses let the hashtag fragment cancel before the usual back handling runs.
 */
package com.renvovio.app.android.ui.start.auction;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.widget.ImageView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class AddHashTagActivity extends ToolBarActivity {
	private int type;
	@Bind(R.id.ivBack)
	ImageView ivBack;
	private AddHashTagFragment hashTagFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A TYPE of 2 gives a white toolbar with a blue back icon; any other TYPE keeps the
		// default styling, and only a missing TYPE gets the drawable background.
		if(getIntent().hasExtra("TYPE")){
			if(getIntent().getIntExtra("TYPE" , 0) == 2){
				toolbar.setBackgroundColor(Color.WHITE);
				ivBack.setImageResource(R.drawable.blue_back);
			}
		}else{
			toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.toolbar_backgorund));
		}
		setSupportActionBar(toolbar);

		ivBack.setOnClickListener(new AddHashTagBackClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// hashTagFragment is set only for TYPE 2, so on other screens back goes straight to the
		// default handling.
		if(hashTagFragment != null){
			hashTagFragment.cancelAndFinish();
		}
		super.onBackPressed();
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return super.onMenuOpened(featureId, menu);
	}

	// Chooses the fragment to show from the "TYPE" extra: 0 title, 1 description, 2 hashtags, 3 price
	@Override
	public final Fragment createFragment() {
		String title;
		// Without the extra, the type field keeps its default of 0 and the title screen is shown.
		if(getIntent().hasExtra("TYPE")){
			type = getIntent().getIntExtra("TYPE", 0);
		}
		switch (type) {
			case 0:
				setTitle("");
				if (getIntent().hasExtra("TITLE")) {
					title = getIntent().getStringExtra("TITLE");
				} else {
					title = "";
				}
				return new AddTitleFragmentBuilder(title).build();

			case 1:
				setTitle("");
				String description;
				if (getIntent().hasExtra("DESCRIPTION")) {
					description = getIntent().getStringExtra("DESCRIPTION");
				} else {
					description = "";
				}
				return new AddDescriptionFragmentBuilder(description).build();

			case 2:
				setTitle("");
				hashTagFragment = new AddHashTagFragment();
				// The hashtag fragment receives every intent extra as its arguments, TYPE
				// included.
				hashTagFragment.setArguments(getIntent().getExtras());
				return hashTagFragment;

			case 3:
				setTitle("");
				// This local type shadows the field and holds the price kind: 0 shows the
				// starting-price title, 2 an empty title, and any other value, such as 1, the
				// buy-now title.
				int type = 0;
				if(getIntent().hasExtra("price_type")){
					type = getIntent().getIntExtra("price_type" ,0);
				}

				if(type == 0){
					setTitle(getString(R.string.start_starting_price).toUpperCase());
				}else if(type == 2){
					setTitle("");
				}else{
					setTitle(getString(R.string.set_buy_now_price).toUpperCase());
				}

				AddPriceFragment fragment =  new AddPriceFragment();
				fragment.setArguments(getIntent().getExtras());
				return fragment;

		  // A TYPE outside 0 to 3 yields no fragment.
		  default: return null;
		}
	}

}
