/*
 * Receives record pages from RecordPresenter: showMoreRecords for type 1, showRecords for any
 * other type.
 */
package app.main.android.client.mvp.record;

import com.mitatro.android.jiubang.entity.FlushRecord;

import app.ui.mvp.BaseView;

import java.util.List;

public interface RecordView extends BaseView {

  void showRecords(List<FlushRecord> records);

  void showMoreRecords(List<FlushRecord> records);
}
