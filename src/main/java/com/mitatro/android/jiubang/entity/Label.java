/*
 * Pairs a display title with an arbitrary Object tag that callers cast back to its real type.
 * Every instance also carries a final TAG string.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

public class Label extends BaseEntity {
    public final String TAG = "Label";

    public Object tag;
    public String title;

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
