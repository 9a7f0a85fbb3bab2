/*
 * Binds the three views of a SystemAnnouncementAdapter.Holder from its row view and later releases
 * them. The constructor fills the holder's public fields by id, and unbind empties them; unbind
 * can succeed only once per binding.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.mitatro.android.jiubang.R;

import butterknife.internal.Utils;

public class SystemAnnouncementAdapter$Holder_ViewBinding implements Unbinder {
    public SystemAnnouncementAdapter.Holder target;

    public SystemAnnouncementAdapter$Holder_ViewBinding(SystemAnnouncementAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source or the view has another
        // class, so the row layout must contain all three views with these types.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", ReadMoreTextView.class);
    }

    @Override
    public void unbind() {
        SystemAnnouncementAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind hits the null check above and
        // throws rather than running twice.
        this.target = null;

        target.titleTv = null;
        target.dateTv = null;
        target.contentTv = null;
    }
}
