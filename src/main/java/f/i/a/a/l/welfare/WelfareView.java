/*
 * Targets for the welfare callbacks: a raw result, a message, or the everyday welfare list.
 */
package f.i.a.a.l.welfare;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.EverydayWelfare;

import java.util.List;

public interface WelfareView extends BaseView {

    void showWelfare(Object o);

    void showMessage(String message);

    void showEverydayWelfare(List<EverydayWelfare> welfares);
}
