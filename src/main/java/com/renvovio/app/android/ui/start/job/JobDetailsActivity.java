/*
 * Hosts a JobDetailsFragment built from the task list passed in the intent, starting at the given
 * position. On back, it hides the keyboard, returns RESULT_OK with an empty intent, and finishes
 * with a slide animation.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

public class JobDetailsActivity extends SingleFragmentActivity {

    private List<Task> tasks;

    @Override
    public final Fragment createFragment() {
        JobDetailsFragment jobDetailsFragment = null;

        // The task list is mandatory, and creating the fragment fails at once without it.
        if(!getIntent().hasExtra("TASKS"))
            throw new IllegalArgumentException("2131821127 TASKS 2131820947");

         tasks = getIntent().getParcelableArrayListExtra("TASKS");

        // Without TASK_POSITION no fragment is built and null is returned.
        if(getIntent().hasExtra("TASK_POSITION"))
        {
            int pos = getIntent().getIntExtra("TASK_POSITION", 0);
            jobDetailsFragment =  JobDetailsFragment.newInstance(tasks, pos);
        }

        return jobDetailsFragment;

    }

    @Override
    public void onBackPressed() {
        // A failure in hiding the keyboard is printed and does not stop the OK result or the
        // finish below.
        try {
            try {
                AppUtils.hideSoftKeyboard(JobDetailsActivity.this);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            setResult(RESULT_OK, new Intent());
        }catch (Exception e1)
        {
            e1.printStackTrace();
        }
        // Finish is called first, and the transition is overridden right after it so the exit uses
        // slide_in_bottom with no enter animation.
        finish();
        overridePendingTransition(0, R.anim.slide_in_bottom);
        JobDetailsActivity.super.onBackPressed();
    }
}
