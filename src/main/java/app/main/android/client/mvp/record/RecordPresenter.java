/*
 * Fetches a page of flush history from the model and hands the records to a RecordView, choosing
 * the view method by type; failures go to showError with the server's code and message.
 */
package app.main.android.client.mvp.record;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.FlushRecord;
import com.mitatro.android.jiubang.entity.ResultSet;

public class RecordPresenter extends BasePresenter<RecordView> {

  public RecordPresenter(RecordView view) {
    super(view);
  }

  @Override
  public void detachView() {

  }

  public void loadRecords(final int pageNo, final int type) {
    AppUtils.subscribeResult(model.getFlushHistory(pageNo, type), new ResultObserver<ResultSet<FlushRecord>>() {
      @Override
      public void onSuccess(ResultSet<FlushRecord> data) {
        // Without a view the result is dropped.
        if (view != null) {
          // type 1 sends the page to showMoreRecords; any other value goes to showRecords.
          if (type == 1) {
            view.showMoreRecords(data.getRecords());
          } else {
            view.showRecords(data.getRecords());
          }
        }
      }

      @Override
      public void onFailure(int code, String message) {
        if (view != null) {
          view.showError(code, message);
        }
      }
    });
  }
}
