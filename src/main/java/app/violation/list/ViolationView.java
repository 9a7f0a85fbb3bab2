/*
 * View that receives a page of Violation records and whether it is the first page.
 */
package app.violation.list;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.Violation;

import java.util.List;

public interface ViolationView extends BaseView {
    public void showViolations(List<Violation> data, boolean firstPage);
}
