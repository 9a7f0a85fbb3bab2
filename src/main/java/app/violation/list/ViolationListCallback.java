/*
 * Delivers one page of violation records to ViolationView, using the page number fixed at
 * construction to flag the first page.
 */
package app.violation.list;

import app.net.callback.ResultObserver;

import com.mitatro.android.jiubang.entity.ResultSet;
import com.mitatro.android.jiubang.entity.Violation;

public class ViolationListCallback extends ResultObserver<ResultSet<Violation>> {
    public final ViolationPresenter presenter;
    public final int pageIndex;

    public ViolationListCallback(ViolationPresenter presenter, int pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResultSet<Violation> data) {
        if (presenter.view != null) {
            // Only a pageIndex of 1 gives firstPage true; 2, or even 0, gives false.
            presenter.view.showViolations(data.getRecords(), pageIndex == 1);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.view != null) {
            presenter.view.onError2(code, message);
        }
    }
}
