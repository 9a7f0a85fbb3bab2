// Stand-in for TUIKit's ShadeImageView: the (avatar/icon) image view of the chat UI.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShadeImageView extends ImageView {
    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
