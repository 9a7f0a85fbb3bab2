/*
 * View for the detail screen, receiving an untyped Object result through ApiCallback.
 */
package app.detail;

import app.ui.mvp.ApiCallback;

public interface DetailView extends ApiCallback<Object> {
}
