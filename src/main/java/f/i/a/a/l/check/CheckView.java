/*
 * Display contract for check data; CheckCallback calls showCheckHistory for type 1,
 * showCheckResults otherwise.
 */
package f.i.a.a.l.check;

import com.mitatro.android.jiubang.entity.CheckResult;

import app.ui.mvp.BaseView;

import java.util.List;

public interface CheckView extends BaseView {

  void showCheckResults(List<CheckResult> results);

  void showCheckHistory(List<CheckResult> results);
}
