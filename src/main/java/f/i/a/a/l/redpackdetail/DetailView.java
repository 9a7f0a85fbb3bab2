package f.i.a.a.l.redpackdetail;

import app.base.core.library.mvp.view.ResultView;

import com.mitatro.android.jiubang.entity.RedPackDetails;

/**
 * Gets generic results through ResultView and loaded details through showDetail.
 */
public interface DetailView extends ResultView<Object> {

    void showDetail(RedPackDetails details);
}
