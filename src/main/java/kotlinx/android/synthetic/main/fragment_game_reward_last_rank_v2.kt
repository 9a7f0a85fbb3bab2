// Stands for the Kotlin Android Extensions synthetic views of layout fragment_game_reward_last_rank_v2 (a fragment's views by id).
package kotlinx.android.synthetic.main.fragment_game_reward_last_rank_v2

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitatro.android.jiubang.R
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView

/**
 * Each accessor reads the fragment's current view, so it returns null before onCreateView has
 * produced a view and after that view is destroyed. Callers must handle the null result.
 */
val Fragment.emptyView get() = view?.findViewById<EmptyView>(R.id.emptyView)
val Fragment.emptyRecyclerView get() = view?.findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView)
/**
 * The property type, TextView?, is inferred from the explicit type argument to findViewById.
 */
val Fragment.colRank_tv get() = view?.findViewById<TextView>(R.id.colRank_tv)
val Fragment.colMoney_tv get() = view?.findViewById<TextView>(R.id.colMoney_tv)
val Fragment.colReward_tv get() = view?.findViewById<TextView>(R.id.colReward_tv)
val Fragment.num_tv get() = view?.findViewById<TextView>(R.id.num_tv)
