/*
 * Attaches the views of the upload preview layout to the matching fields of an
 * UploadMediaPreviewFragment, and sends clicks on four of those views to the fragment's single
 * onClick method, which tells them apart by view id. unbind sets every bound field back to null.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renvovio.app.android.R;

/**
 * The type bound T lets the same binder fill a subclass of the fragment, since it only touches
 * fields declared on UploadMediaPreviewFragment.
 */
public class UploadMediaPreviewFragment$$ViewBinder<T extends UploadMediaPreviewFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception when the layout lacks the id, and the quoted text names
    // the field or method in that message; castView then casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.rvImages, "field 'rvImages'");
    target.rvImages = finder.castView(view, R.id.rvImages, "field 'rvImages'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
    view = finder.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = finder.castView(view, R.id.btnProceed, "field 'btnProceed'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The tapped view is passed through, so the fragment can switch on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.llLocationDateCheckBox, "field 'llLocationDateCheckBox'");
    target.llLocationDateCheckBox = finder.castView(view, R.id.llLocationDateCheckBox, "field 'llLocationDateCheckBox'");
    view = finder.findRequiredView(source, R.id.chbkDate, "field 'chbkDate'");
    target.chbkDate = finder.castView(view, R.id.chbkDate, "field 'chbkDate'");
    view = finder.findRequiredView(source, R.id.chbkLocation, "field 'chbkLocation'");
    target.chbkLocation = finder.castView(view, R.id.chbkLocation, "field 'chbkLocation'");
    view = finder.findRequiredView(source, R.id.ivNoImage, "field 'ivNoImage'");
    target.ivNoImage = finder.castView(view, R.id.ivNoImage, "field 'ivNoImage'");
    view = finder.findRequiredView(source, R.id.tvLocationAddress, "field 'tvLocationAddress' and method 'onClick'");
    target.tvLocationAddress = finder.castView(view, R.id.tvLocationAddress, "field 'tvLocationAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llLocationDate, "field 'llLocationDate'");
    target.llLocationDate = finder.castView(view, R.id.llLocationDate, "field 'llLocationDate'");
    // This title view has no field, only a click handler, so unbind has nothing to clear for it,
    // and taps on it reach the same onClick.
    view = finder.findRequiredView(source, R.id.tvLocationAddressTitle, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rvImages = null;
    target.tvEmpty = null;
    target.llEmptyView = null;
    target.btnProceed = null;
    target.viewPager = null;
    target.llLocationDateCheckBox = null;
    target.chbkDate = null;
    target.chbkLocation = null;
    target.ivNoImage = null;
    target.tvLocationAddress = null;
    target.tvDate = null;
    target.llLocationDate = null;
  }
}
