// Part of the HintCase replacement: the hint block that HintCase shows next to the target.
// getView() makes its view, onLayout() is called once that view is on the hint layer. Written for
// this project from its call sites; not the real library.
package com.joanfuentes.hintcase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ContentHolder {

    public abstract View getView(Context context, HintCase hintCase, ViewGroup parent);

    public void onLayout() {
    }
}
