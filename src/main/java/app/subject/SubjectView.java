/*
 * The subject screen's contract is just ApiCallback for a List of Subject, so SubjectListCallback
 * can hand results straight to it.
 */
package app.subject;

import app.ui.mvp.ApiCallback;

import com.mitatro.android.jiubang.entity.Subject;

import java.util.List;

public interface SubjectView extends ApiCallback<List<Subject>> {
}
