/*
 * Runs under Robolectric, with each test getting its own newly built MainActivity. The grid is
 * taken as the first child of the content frame, and cells are checked through its adapter by
 * reading the centre pixel of each cell's image.
 */
package com.valremex.mfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GridView grid =
            (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    /**
     * Reads pixel (48, 48) of the bitmap behind imageView2. The cast or getPixel throws if the
     * drawable is not a BitmapDrawable or the bitmap is smaller than 49 by 49.
     */
    private static int centre(View cell) {
        ImageView image = cell.findViewById(R.id.imageView2);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(48, 48);
    }

    @Test
    public void startShowsEachFaceInTheGrid() {
        // Expects exactly three test assets, with 0xFF1976D2 at the centre of the first.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(0xFF1976D2, centre(grid.getAdapter().getView(0, null, grid)));
    }

    @Test
    public void recycledCellShowsItsNewImage() {
        View cell = grid.getAdapter().getView(0, null, grid);
        // The first cell is passed back in for position 1, so the same view must be returned, now
        // holding the second image.
        assertSame(cell, grid.getAdapter().getView(1, cell, grid));
        assertEquals(0xFF388E3C, centre(cell));
    }

    @Test
    public void missingAssetShowsLongToast() {
        // No such asset exists, yet a view must still come back, along with a long toast naming
        // the file.
        GridAdapter adapter = new GridAdapter(activity, Arrays.asList("faces/missing.png"));
        assertNotNull(adapter.getView(0, null, grid));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.png"));
    }
}
