/*
 * Collects the path of every entry in the faces asset folder and gives the list to a three-column
 * grid that fills the screen.
 */
package com.valremex.mfaces;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: shows each image in the app's assets/faces folder in a grid.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = new ArrayList<>();
        try {
            for (String name : getAssets().list("faces")) {
                // Asset listing returns bare names, so the folder prefix is added back to make
                // each path relative to the asset root.
                paths.add("faces/" + name);
            }
        } catch (IOException ex) {
            Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
        }
        // The grid is built even when listing failed, so a listing error leaves it with however
        // many paths were added before the failure, possibly none.
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new GridAdapter(this, paths));
        setContentView(grid);
    }
}
