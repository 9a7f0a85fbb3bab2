/*
 * View contract for the list screen that declares nothing beyond BaseView.
 */
package app.task.list;

import app.ui.mvp.BaseView;

public interface ListView2 extends BaseView {
}
