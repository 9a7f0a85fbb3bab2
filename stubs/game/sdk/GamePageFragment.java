// Stand-in for the game offer-wall SDK's game page (the SDK is not to be had on this host): a plain page that
// names the signed-in player it was opened for; no games are listed or played.
package game.sdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class GamePageFragment extends Fragment {

    /** The page for the player with the given user id. */
    public static GamePageFragment newInstance(String userId) {
        GamePageFragment fragment = new GamePageFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setText("游戏中心");
        title.setTextSize(18);
        TextView player = new TextView(inflater.getContext());
        player.setText("玩家 ID：" + requireArguments().getString("userId"));
        page.addView(title);
        page.addView(player);
        return page;
    }
}
