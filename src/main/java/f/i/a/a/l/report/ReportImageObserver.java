/*
 * Collects uploaded image URLs into the tip-off data and, once the upload stream completes, files
 * a new report from it. onComplete serializes the whole data bean with Gson as the plaintiff
 * content, builds a Report with the given bizId, type and defendant, and calls launchProsecution
 * on the presenter's model. Upload and submit failures both go to the view's showError.
 */
package f.i.a.a.l.report;

import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.entity.Report;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReportImageObserver implements Observer<String> {
  /**
   * Holds the ReportPresenter; its view and model fields are used below.
   */
  public final ReportPresenter view;
  public final TipOffDialog.DataBean tipOffData;
  /**
   * Only its size is read, as the total in progress updates.
   */
  public final List imageList;
  public final String bizId;
  public final int type;
  public final Integer defendant;

  public ReportImageObserver(ReportPresenter view, TipOffDialog.DataBean tipOffData, List imageList,
      String bizId, int type, Integer defendant) {
    this.view = view;
    this.tipOffData = tipOffData;
    this.imageList = imageList;
    this.bizId = bizId;
    this.type = type;
    this.defendant = defendant;
  }

  @Override
  public void onSubscribe(Disposable d) {
    //Ignore
  }

  /**
   * Each emission is a String URL.
   */
  @Override
  public void onNext(String obj) {
    // The URL list is created lazily so the first emission can be added. Example: with three
    // images and no earlier URLs, the second URL gives showUploadProgress(3, 2).
    if (tipOffData.getUrls() == null) {
      tipOffData.setUrls(new ArrayList<String>());
    }
    tipOffData.getUrls().add(obj);
    if (view.view != null) {
      view.view.showUploadProgress(imageList.size(), tipOffData.getUrls().size());
    }
  }

  @Override
  public void onError(Throwable e) {
    if (view.view != null) {
      // After onError the Observer contract rules out onComplete, so a failed upload sends no
      // report.
      view.view.showError(202, e.getMessage());
    }
  }

  @Override
  public void onComplete() {
    try {
      if (view.view != null) {
        view.view.showProgress();
      }
      String plaintiffContent = new Gson().toJson(tipOffData);
      Report report = new Report();
      report.setBizId(bizId);
      report.setType(type);
      report.setDefendant(defendant);
      report.setPlaintiffContent(plaintiffContent);
      AppUtils.subscribeResult(view.model.launchProsecution(report), new ResultObserver<Object>() {

        @Override
        public void onSuccess(Object data) {
          if (view.view != null) {
            view.view.onReportSuccess();
          }
        }

        @Override
        public void onFailure(int code, String message) {
          if (view.view != null) {
            view.view.showError(code, message);
          }
        }
      });
    } catch (Exception e) {
      if (view.view != null) {
        view.view.showError(-1, e.getMessage());
      }
    }
  }
}
