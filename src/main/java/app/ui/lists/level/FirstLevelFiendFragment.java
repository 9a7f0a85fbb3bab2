/*
 * Level-1 variant of LevelUserFragment: getLevel returns 1, which requestData sends to the
 * relation-friends query, and rows are drawn with LevelFiendAdapter under this title.
 */
package app.ui.lists.level;

import com.mitatro.android.jiubang.adapter.LevelFiendAdapter;

import app.ui.base.BaseRecyclerAdapter;

public class FirstLevelFiendFragment extends LevelUserFragment {


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new LevelFiendAdapter(getContext());
    }

    @Override
    public CharSequence getTitle() {
        return "一级推广好友";
    }

    @Override
    public Integer getLevel() {
        return 1;
    }

}
