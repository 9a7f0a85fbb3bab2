/*
 * Implements the preview contract with public fields. One constructor takes the image address and
 * starts with empty bounds; the other rebuilds an instance from a Parcel in the exact order
 * writeToParcel writes it: url, bounds, default description, description.
 */
package com.sysaro.android.zxlib.view.preview.enitity;

import android.graphics.Rect;
import android.os.Parcel;

public class ImageViewInfo implements IPreviewInfo {
    public Rect bounds;

    public String url;
    public String defaultDescription = "描述信息";
    /**
     * Starts null; getDescription returns this field, never defaultDescription.
     */
    public String description;

    /**
     * The argument is stored as the url; the bounds start as an empty Rect so getBounds is
     * non-null before any measuring.
     */
    public ImageViewInfo(String viewContainer) {
        this.url = viewContainer;
        this.bounds = new Rect();
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getDescription() {
        return description;
    }



    /* ===============相关Parcelable的处理=============== */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(defaultDescription);
        dest.writeString(description);
    }

    /**
     * The reads must match writeToParcel field for field; changing the order in only one of them
     * shifts every later value.
     */
    public ImageViewInfo(Parcel in) {
        this.url = in.readString();
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.defaultDescription = in.readString();
        this.description = in.readString();
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
