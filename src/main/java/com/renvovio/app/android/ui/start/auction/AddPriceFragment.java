/*
 * Lets the user pick an auction price and returns it to the calling activity as its result. Six
 * preset buttons write fixed amounts into the price field, where the user can still edit them. The
 * save button parses whatever text the field holds and, on success, finishes the host activity
 * with RESULT_OK and the value under "selected_price_value". Text that doesn't parse as a double
 * keeps the screen open and shows a snackbar.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;

public class AddPriceFragment extends BaseFragment {


    @Bind(R.id.task_price_text_view)
    EditText mPriceEditText;

    /**
     * Holds the last preset or parsed price; save overwrites it from the field text, so a preset
     * followed by manual edits returns the edited value.
     */
    private double selectedPrice = 0;

    public AddPriceFragment() {
        // Required empty public constructor
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_add_price;
    }


    /**
     * For example, 2000 is shown as "2000.0", and the cursor is then placed after the last
     * character so further typing appends.
     */
    private void setPriceText(double price) {
        String s = String.valueOf(price);

        if (s.length() > 0) {
            mPriceEditText.setText(s);
            mPriceEditText.setSelection(s.length());
        }
    }

    @OnClick({R.id.save_button, R.id.price1_button, R.id.price2_button, R.id.price3_button,
            R.id.price4_button, R.id.price5_button, R.id.price6_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_button: {
                // The keyboard is hidden before parsing, so it is gone whether the activity
                // finishes or the snackbar appears.
                AppUtils.hideSoftKeyboard(getActivity());
                try {
                    Intent intent = new Intent();
                    // Surrounding spaces are trimmed first; empty text or letters throw
                    // NumberFormatException, caught below, while negative values such as "-5"
                    // parse and are returned.
                    selectedPrice = Double.parseDouble(mPriceEditText.getText().toString().trim());
                    intent.putExtra("selected_price_value", selectedPrice);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Snackbar.make(mPriceEditText, R.string.enter_valid_amount, Snackbar.LENGTH_SHORT).show();
                }
            }
            break;
            // Preset buttons only fill the field; nothing is sent back until save is pressed.
            case R.id.price1_button: {

                selectedPrice = 2000;
                setPriceText(selectedPrice);
            }
            break;
            case R.id.price2_button: {

                selectedPrice = 2500;
                setPriceText(selectedPrice);
            }
            break;
            case R.id.price3_button: {

                selectedPrice = 3000;
                setPriceText(selectedPrice);
            }
            break;
            case R.id.price4_button: {

                selectedPrice = 4000;
                setPriceText(selectedPrice);
            }
            break;
            case R.id.price5_button: {

                selectedPrice = 4500;
                setPriceText(selectedPrice);
            }
            break;
            case R.id.price6_button: {

                selectedPrice = 5000;
                setPriceText(selectedPrice);
            }
            break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host activity's layout has a TextView with id toolbar_title;
        // without it findViewById returns null and setText fails.
        TextView mToolBarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        mToolBarTitle.setText("SET PRICE");
    }

}
