package modules.app.main.core.mvp.taskuser;

import com.mitatro.android.jiubang.entity.CheckResult;

import java.util.List;

import app.ui.mvp.BaseView;

/**
 * A page of the users working on a task; isLoadMore is false for page 1.
 */
public interface TaskUserView extends BaseView {

    void onDataLoaded(List<CheckResult> data, boolean isLoadMore);

    void onError(int code, String msg);

    @Override
    default void onError2(int code, String msg) {
        onError(code, msg);
    }
}
