/*
 * Runs the requests of the task submission screen. loadTask and loadCount are single model calls
 * whose results go to the view. submitTasks first uploads every local image among the submissions
 * on an IO thread, replacing each local path with the returned URL. Then, on the main thread, it
 * serialises the updated list to JSON and submits it with the plan and order ids. Every callback
 * checks that a view is still attached before calling it.
 */
package app.task.submit;

import android.text.TextUtils;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.entity.TaskSubmit;
import com.sysaro.android.zxlib.entity.Result;

import app.net.base.AvatarUploadApi;
import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskSubmitPresenter extends BasePresenter<TaskSubmitView> {

    public TaskSubmitPresenter(TaskSubmitView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    /** Loads the task with its steps; AddTaskCallback hands them to the view. */
    public void loadTask(String taskId) {
        if (view != null) {
            view.showLoading();
        }
        AppUtils.subscribeResult(model.getTaskDetail(taskId), new AddTaskCallback(this));
    }

    public void loadCount(String planId){
        Observable<Result<Integer>> observer=model.checkFetch(planId);
        AppUtils.subscribeResult(observer, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (view!=null){
                    view.showSubmitCount(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed lookup is reported as a count of -2, so the view receives a number
                // either way and -2 marks the failure.
                if (view!=null){
                    view.showSubmitCount(-2);
                }
            }
        });
    }

    /**
     * 提交任务信息。
     */
    public void submitTasks(Integer planId, List<TaskSubmit> submits, Integer ordersId) {
        // The view is signalled through onComplete before any upload starts. hideLoading follows
        // only after the last image has been handled.
        if (view!=null){
            view.onComplete();
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Items are handled in list order and only image items are touched. Text items go
                // into the final JSON unchanged.
                for (TaskSubmit item:submits) {
                    //将图片上传。
                    if (item.isImg()){
                        //上传图片。
                        emitter.onNext("上传图片:" + item.getContent());
                        // An empty path ends the whole stream: onError is raised and the loop
                        // returns, so later items are not uploaded and submitTask is never called.
                        if (TextUtils.isEmpty(item.getContent())){
                            emitter.onError(new Throwable(item.getContent() + ": 图片不存在，请重新选择。"));
                            return;
                        }
                        // Content that already starts with http counts as uploaded and is left as
                        // is, so images replaced by an earlier run are not uploaded again.
                        if (!item.getContent().startsWith("http")){
                            // The upload sends a watermarked temporary copy, not the picked file
                            // itself.
                            File newFile= AppUtils.createWatermarkedTempFile(new File(item.getContent()),false);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), newFile);
                            MultipartBody.Part imgPart=MultipartBody.Part.createFormData("file",newFile.getName(),requestBody);
                            // execute() blocks, which is acceptable here because subscribe runs on
                            // Schedulers.io(). The file goes under the form field "file" with the
                            // current user's id.
                            Result<String> result= retrofit.create(AvatarUploadApi.class).uploadAvatar(App.userInfo.getId(),imgPart).execute().body();
                            String imgUrl=result.getData();
                            // This changes the caller's TaskSubmit, so the later
                            // Gson.toJson(submits) carries the remote URL. For example, one text
                            // item and two local images lead to two uploads and a JSON in which
                            // both paths are replaced by URLs.
                            item.setContent(imgUrl);
                        }
                    }
                }
                // This line is reached only when every image item had content. An exception thrown
                // in this method is sent to onError by Observable.create instead.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // This runs once per image item, including items that already hold a URL,
                        // because the progress string is emitted before the http check. The string
                        // itself is ignored.
                        if (view!=null){
                            view.onImageUploaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload errors, including the empty-path case, reach the view with code
                        // -2 and the throwable's message.
                        if (view!=null){
                            view.onError2(-2, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view!=null){
                            view.hideLoading();
                        }
                        //此处提交任务。
                        Observable<Result<String>> observer=model.submitTask(planId,new Gson().toJson(submits),ordersId);
                        AppUtils.subscribeResult(observer, new ResultObserver<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // Success of the final request calls onCommitSuccess, which is
                                // separate from the onSubmitSuccess used by SubmitCallback.
                                if (view!=null){
                                    view.onCommitSuccess();
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                if (view!=null){
                                    view.onError2(code,msg);
                                }
                            }
                        });
                    }
                });
    }
}
