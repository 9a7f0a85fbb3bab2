/*
 * Collects uploaded image URLs into the tip-off data and, once the upload stream completes,
 * submits it as a reply to an existing report. onComplete serializes the data bean with Gson and
 * passes it with the report's id to refuteProsecution on the presenter's model; upload and submit
 * failures both go to showError.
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

public class ReportSubmitObserver implements Observer<String> {
  public final ReportPresenter view;
  public final TipOffDialog.DataBean tipOffData;
  public final List imageList;
  /**
   * Only its id is read, to name the report being answered.
   */
  public final Report report;

  public ReportSubmitObserver(ReportPresenter view, TipOffDialog.DataBean tipOffData, List imageList,
      Report report) {
    this.view = view;
    this.tipOffData = tipOffData;
    this.imageList = imageList;
    this.report = report;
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
    // Lazily creating the list lets the first URL be added; progress then reports the image total
    // against URLs held so far.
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
      view.view.showError(202, e.getMessage());
    }
  }

  @Override
  public void onComplete() {
    try {
      if (view.view != null) {
        view.view.showProgress();
      }
      String defendantContent = new Gson().toJson(tipOffData);
      AppUtils.subscribeResult(view.model.refuteProsecution(report.getId(), defendantContent),
          new ResultObserver<Object>() {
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
      // Catches exceptions thrown while serializing or subscribing and reports them with code -1.
      if (view.view != null) {
        view.view.showError(-1, e.getMessage());
      }
    }
  }
}
