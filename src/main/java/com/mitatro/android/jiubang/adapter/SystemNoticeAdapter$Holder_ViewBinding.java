/*
 * Binds the title, date and content views of a SystemNoticeAdapter.Holder from its row view and
 * releases them in unbind. The constructor assigns each public field by id, and unbind can succeed
 * only once.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class SystemNoticeAdapter$Holder_ViewBinding implements Unbinder {
    public SystemNoticeAdapter.Holder target;

    public SystemNoticeAdapter$Holder_ViewBinding(SystemNoticeAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view has another class, so the
        // layout must provide all three with these types.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", ReadMoreTextView.class);
    }

    @Override
    public void unbind() {
        SystemNoticeAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind throw at the check above.
        this.target = null;

        // Drops the title, date and content views from the holder.
        target.titleTv = null;
        target.dateTv = null;
        target.contentTv = null;
    }
}
