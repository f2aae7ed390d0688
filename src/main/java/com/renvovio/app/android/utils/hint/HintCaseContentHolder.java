/*
 * Supplies the content of one page of a step-by-step hint tour shown by the HintCase library.
 * getView inflates the hint layout and keeps the context and HintCase, and onLayout uses them to
 * fill in the page counter, title and text. onLayout then wires the four click listeners. Those
 * listeners read hintCase, position and listener back from this holder, which is why those fields
 * are package-private. The HintCaseListener decides what each click does.
 */
package com.renvovio.app.android.utils.hint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder;
import com.renvovio.app.android.R;

import java.util.List;

public final class HintCaseContentHolder extends HintContentHolder {
    private int layoutRes;
    private Context context;
    HintCase hintCase;
    private View rootView;
    private List<HintPage> pages;
    int position;
    HintCaseListener listener;

    public HintCaseContentHolder(int layoutRes, List<HintPage> pages, int position, HintCaseListener listener) {
        // The passed layout is ignored; the hint layout is always used.
        this.layoutRes = R.layout.layout_hintcase;

        // pages must have an entry at position, or onLayout throws.
        this.pages = pages;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public View getView(Context context, HintCase hintCase, ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        this.context = context;
        this.hintCase = hintCase;
        return rootView;
    }

    @Override
    public void onLayout() {
        ImageView btnBack = (ImageView) rootView.findViewById(R.id.ivBack);
        ImageView btnPrevious = (ImageView) rootView.findViewById(R.id.ivPrevious);
        ImageView btnSkip = (ImageView) rootView.findViewById(R.id.ivNext);
        TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        TextView tvTopTitle = (TextView) rootView.findViewById(R.id.tvTopTitle);
        TextView tvSkip = (TextView) rootView.findViewById(R.id.tvSkip);

        HintPage page = pages.get(position);

        // The first page hides the previous arrow.
        if(position == 0) btnPrevious.setVisibility(View.GONE);
        else btnPrevious.setVisibility(View.VISIBLE);

        // Index 6 is compared literally, not against pages.size(); on that page the next arrow is
        // hidden and the text switches to finish.
        if(position == 6) {
            btnSkip.setVisibility(View.GONE);
            tvSkip.setText(context.getString(R.string.hintcase_finish));
        }
        else {
            btnSkip.setVisibility(View.VISIBLE);
            tvSkip.setText(context.getString(R.string.hintcase_skip));
        }

        // The counter is one-based; for example, position 2 of 7 pages shows 3/7.
        tvTopTitle.setText((position + 1) + "/" + pages.size());
        tvTitle.setText(page.getTitle());
        tvContent.setText(page.getDescription());
        // Names and actions cross over: ivBack calls onNext, ivNext calls onSkip and the skip text
        // calls onPageSelected.
        btnBack.setOnClickListener(new NextClickListener(this));
        btnPrevious.setOnClickListener(new PreviousClickListener(this));
        btnSkip.setOnClickListener(new SkipClickListener(this));
        tvSkip.setOnClickListener(new PageSelectClickListener(this));

        super.onLayout();
    }
}
