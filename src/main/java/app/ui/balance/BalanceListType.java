/*
 * Holds the List of BalanceDetailed type so that Gson can parse a typed list.
 */
package app.ui.balance;

import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.entity.BalanceDetailed;

import java.util.List;

public class BalanceListType extends TypeToken<List<BalanceDetailed>> {
}
