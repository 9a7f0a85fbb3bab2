/*
 * Resolves the game_icon view of a GameAdapter$Holder row as a RoundRectImageView through Butter
 * Knife's required-view lookup, which throws if the id is missing or the view has another type.
 */
package com.mitatro.android.jiubang.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.RoundRectImageView;

import butterknife.internal.Utils;

public class GameAdapter$Holder_ViewBinding implements Unbinder {

    public GameAdapter$Holder target;

    public GameAdapter$Holder_ViewBinding(GameAdapter$Holder target, View source) {
        this.target = target;

        RoundRectImageView gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", RoundRectImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
