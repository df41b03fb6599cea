/*
 * Checks that the collection screen follows the favourites kept in AppData. With nothing stored,
 * the screen shows its empty image. The test then puts two skins from the backend's first game
 * into the collect data and fires a pull-to-refresh. After that, the empty image must be hidden
 * and the grid's first two rows must carry both skin names.
 */
package com.dravator.app.ui.activity.my_collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.MyTabBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    @Test
    public void theCollectionListsTheFavouritesOrShowsEmpty() {
        MyCollectActivity collect = Robolectric.setupActivity(MyCollectActivity.class);
        assertEquals(View.VISIBLE, collect.findViewById(R.id._ImageViewStatusEmpty).getVisibility());

        // two skins starred on Home, then a pull to refresh
        List<GCGameSkinOfSkinV1> skins = Api.get().getGCGameSkinOfSkinV1(Api.get().getGCGameSKinOfGame().getData().get(0).getName(), 10, 0).getData();
        for (GCGameSkinOfSkinV1 skin : skins.subList(0, 2)) {
            AppData.get().getSkinCollectData().put(skin.getId(), skin);
        }
        // Called after both puts, so the refresh runs with both favourites in the map.
        AppData.get().refreshSkinCollectData();
        // Invokes the refresh layout's private listener directly, the call a user pull would make,
        // then idles the looper so the reload finishes.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(collect.findViewById(R.id.refresh_layout), "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE, not GONE, is the state the screen gives the empty image once items are
        // listed.
        assertEquals(View.INVISIBLE, collect.findViewById(R.id._ImageViewStatusEmpty).getVisibility());
        RecyclerView grid = collect.findViewById(R.id._RecyclerView);
        // Names are gathered into a set, so the assertion holds whichever order the grid puts the
        // two favourites in.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            shown.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id._TextViewName)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(skins.get(0).getName(), skins.get(1).getName())), shown);
    }
}
