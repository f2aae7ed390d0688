/*
 * Binds thirteen views from the donatee detail layout onto the fragment's fields, and unbind
 * clears each of them. findRequiredView fails when an id is absent, so the layout must contain
 * every one. Only the donate button and the bottom bar get click listeners, and both listeners
 * receive this binder and the target fragment. The remaining views are cast straight onto fields:
 * the description, the amount radio group with its five preset buttons, the amount and reason
 * inputs, the logo and the amount label.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.view.SpoilerTextView;

public class DonateeDetailFragment$$ViewBinder<T extends DonateeDetailFragment> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // The description names both the field and the onClick method, so a missing view's error
        // points at both uses.
        view = finder.findRequiredView(source, R.id.btnDonate, "field 'btnDonate' and method 'onClick'");
        target.btnDonate = finder.castView(view, R.id.btnDonate, "field 'btnDonate'");
        // The listener is set on the raw view returned by the lookup, which is the same object
        // just stored in btnDonate.
        view.setOnClickListener(new DonateeDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.flBottom, "field 'flBottom' and method 'onClick'");
        target.flBottom = finder.castView(view, R.id.flBottom, "field 'flBottom'");
        // The fragment's onClick treats this id and btnDonate the same way, so tapping either one
        // starts the same donate flow.
        view.setOnClickListener(new DonateeDetailBottomClickListener(this, target));
        // These views need no listener, so the lookup and the cast are done in one expression.
        target.tvDescription = finder.castView((View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'");
        target.rdGroup = finder.castView((View) finder.findRequiredView(source, R.id.rdGroup, "field 'rdGroup'"), R.id.rdGroup, "field 'rdGroup'");
        target.rdbtn5 = finder.castView((View) finder.findRequiredView(source, R.id.rdbtn5, "field 'rdbtn5'"), R.id.rdbtn5, "field 'rdbtn5'");
        target.rdbtn10 = finder.castView((View) finder.findRequiredView(source, R.id.rdbtn10, "field 'rdbtn10'"), R.id.rdbtn10, "field 'rdbtn10'");
        target.rdbtn25 = finder.castView((View) finder.findRequiredView(source, R.id.rdbtn25, "field 'rdbtn25'"), R.id.rdbtn25, "field 'rdbtn25'");
        target.rdbtn50 = finder.castView((View) finder.findRequiredView(source, R.id.rdbtn50, "field 'rdbtn50'"), R.id.rdbtn50, "field 'rdbtn50'");
        target.rdbtn100 = finder.castView((View) finder.findRequiredView(source, R.id.rdbtn100, "field 'rdbtn100'"), R.id.rdbtn100, "field 'rdbtn100'");
        target.edtAmount = finder.castView((View) finder.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'");
        target.edtReason = finder.castView((View) finder.findRequiredView(source, R.id.edtReason, "field 'edtReason'"), R.id.edtReason, "field 'edtReason'");
        target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'"), R.id.ivLogo, "field 'ivLogo'");
        target.tvAmountTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvAmountTitle, "field 'tvAmountTitle'"), R.id.tvAmountTitle, "field 'tvAmountTitle'");
    }

    @Override
    public void unbind(T target) {
        // The click listeners stay on the views; only the fragment's references are dropped.
        target.btnDonate = null;
        target.flBottom = null;
        target.tvDescription = null;
        target.rdGroup = null;
        target.rdbtn5 = null;
        target.rdbtn10 = null;
        target.rdbtn25 = null;
        target.rdbtn50 = null;
        target.rdbtn100 = null;
        target.edtAmount = null;
        target.edtReason = null;
        target.ivLogo = null;
        target.tvAmountTitle = null;
    }

}
