/*
 * TextureView that takes the exact sizes offered by its parent's measure specs.
 */
package com.renvovio.app.android.ui.start;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView
{

    private int height;
    private int width;

    public AutoFitTextureView(Context context)
    {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attributeset)
    {
        this(context, attributeset, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        width = 0;
        height = 0;
    }

    @Override
    protected void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        // Example: specs of AT_MOST 1080 and EXACTLY 600 measure to 1080 x 600. The spec mode is
        // ignored, so wrap_content fills the available space.
        setMeasuredDimension(View.MeasureSpec.getSize(i), View.MeasureSpec.getSize(j));
    }
}
