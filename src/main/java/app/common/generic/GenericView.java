package app.common.generic;

import app.ui.mvp.ApiCallback;

public interface GenericView extends ApiCallback<Object> {

}
