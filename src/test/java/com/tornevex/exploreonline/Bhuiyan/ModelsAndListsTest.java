/*
 * Checks that Gson fills the menu models from their snake_case keys, comparing the results through
 * each model's toString. It also checks that the menu list and grid adapters build views with the
 * expected texts, that a row tap reaches the list's listener, and that a grid image opens a
 * progress dialog that back dismisses. ImageLoader is initialised before any view is built and
 * destroyed after each test.
 */
package com.tornevex.exploreonline.Bhuiyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuBackModel;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.SubMenuModel;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.GridViewAdapter;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.MenuListViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11 and 12: the Gson models and the other list adapters. */
@RunWith(RobolectricTestRunner.class)
public class ModelsAndListsTest {

    @After
    public void resetImageLoader() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    @Test
    public void gsonReadsModelsByTheirKeys() {
        Gson gson = new Gson();
        // Every value is a JSON string, matching the quoted values in the toString output.
        String menu = "{\"id\":\"7\",\"category_name\":\"News\",\"status\":\"1\",\"deletion_status\":\"0\"}";

        MainMenuModel model = gson.fromJson(menu, MainMenuModel.class);
        assertEquals("MainMenuModel{id='7', categoryName='News', status='1', deletionStatus='0'}", model.toString());
        // MainMenuBackModel reads the same keys, and its toString gives the same text, including
        // the MainMenuModel prefix.
        assertEquals(model.toString(), gson.fromJson(menu, MainMenuBackModel.class).toString());
        SubMenuModel sub = gson.fromJson("{\"id\":\"3\",\"sub_category\":\"Local\",\"category_id\":\"7\",\"deletion_status\":\"0\"}",
                SubMenuModel.class);
        assertEquals("SubMenuModel{id='3', subCategory='Local', categoryId='7', deletionStatus='0'}", sub.toString());
    }

    @Test
    public void menuRowsAndGridCellsShowTheirTextAndTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader is initialised before any getView call, and network downloads are denied, so
        // rows and cells can be built without fetching any image.
        MainActivity.initializeImager(activity);
        ImageLoader.getInstance().denyNetworkDownloads(true);
        FrameLayout parent = new FrameLayout(activity);

        MenuListViewAdapter menu = new MenuListViewAdapter(activity, MainMenuModel.getMainMenuModelList());
        assertEquals(5, menu.getCount());
        ListView list = new ListView(activity);
        list.setAdapter(menu);
        int[] tapped = {-1};
        list.setOnItemClickListener((adapterView, row, position, id) -> tapped[0] = position);
        // The row is built by getView and never attached to the list, so the tap reaching the
        // listener with position 3 shows that the adapter itself forwards the row's click to the
        // list.
        android.view.View row = menu.getView(3, null, list);
        assertEquals("Sports", ((TextView) row.findViewById(R.id.menuItemTxt)).getText().toString());
        row.performClick();
        assertEquals(3, tapped[0]);

        GridViewAdapter grid = new GridViewAdapter(activity, MainMenuModel.getSportsTv());
        // The sports list has 23 entries; the cell at position 6 carries the text "Item 6".
        assertEquals(23, grid.getCount());
        android.view.View cell = grid.getView(6, null, parent);
        assertEquals("Item 6", ((TextView) cell.findViewById(R.id.txtItem)).getText().toString());

        // Tapping the cell's image shows a ProgressDialog, and a back press dismisses it, so the
        // dialog must be cancelable.
        cell.findViewById(R.id.imgItem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }
}
