/*
 * Plain RecyclerView.ViewHolder that only passes its item view to the superclass constructor.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GameAdapter$Holder extends RecyclerView.ViewHolder{

    protected GameAdapter$Holder(View itemView) {
        super(itemView);
    }
}
