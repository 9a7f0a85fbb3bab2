/*
 * Gives Gson the List<BalanceDetailed> type for parsing balance records.
 */
package app.balance.detail;

import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.entity.BalanceDetailed;

import java.util.List;

public class BalanceDetailTypeToken extends TypeToken<List<BalanceDetailed>> {
}
