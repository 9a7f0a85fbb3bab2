/*
 * Signs in a user with one published task, then checks three screens. The first row of the
 * manage-task list at index 1 must show four action buttons with the expected labels and a real
 * width. The bidding screen must hide its replacement-task view, and the inviter field must take
 * numbers by input class.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.mitatro.android.jiubang.activity.BiddingActivity;
import com.mitatro.android.jiubang.activity.ManageTaskActivity;
import com.mitatro.android.jiubang.activity.MyInviterActivity;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Model;

/** The labels, views and input kinds in the layouts that the screens need. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTextsTest {

    @Test
    public void rowActionsAreLabelledSwapNeedsAnOldBidAndInviterTakesDigits() {
        Model.User user = AppFlow.signIn("13910000001");
        AppFlow.publish(user, "布局任务", 2001, "0.50", 0);
        ManageTaskActivity manage = Robolectric.buildActivity(ManageTaskActivity.class).setup().get();
        AppFlow.run(manage, 600);
        // The row is taken from the fragment at index 1 and must already be bound after the 600 ms
        // run above.
        View row = ((BaseListFragment) manage.fragments.get(1)).recyclerView.getChildAt(0);
        // ids and words are parallel arrays: the label at index i belongs to the view at the same
        // index.
        int[] ids = {R.id.refresh_tv, R.id.redpack_tv, R.id.addmoney_tv, R.id.count_tv};
        String[] words = {"刷新", "红包", "加钱", "加量"};
        for (int i = 0; i < ids.length; i++) {
            TextView button = row.findViewById(ids[i]);
            assertEquals(words[i], button.getText().toString());
            // A width above zero rules out a view that reports shown but was laid out with no
            // size.
            assertTrue(words[i] + " can be tapped", button.isShown() && button.getWidth() > 0);
        }

        BiddingActivity bidding = Robolectric.buildActivity(BiddingActivity.class).setup().get();
        AppFlow.run(bidding, 600);
        assertFalse(bidding.replacementTask_tv.isShown());

        MyInviterActivity inviter = Robolectric.buildActivity(MyInviterActivity.class).setup().get();
        // Masking with TYPE_MASK_CLASS drops the variation and flag bits, so a signed or decimal
        // number field still counts as the number class.
        assertEquals(InputType.TYPE_CLASS_NUMBER, inviter.edModify.getInputType() & InputType.TYPE_MASK_CLASS);
    }
}
