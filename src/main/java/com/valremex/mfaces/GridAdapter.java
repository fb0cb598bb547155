package com.valremex.mfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Adapts a list of asset file paths to grid cells, each showing the image loaded from that path in
 * the app's assets folder.
 */
public class GridAdapter extends BaseAdapter {
    // Create a new inflater var mLayoutInflater
    LayoutInflater mLayoutInflater;
    // Initiate a var context
    Context mContext;
    // Create a list to store names of images as strings
    List<String> dataList;

    // Constructor for our GridAdapter
    public GridAdapter(Context context, List<String> data) {
        mContext = context;
        dataList = data;
        // Next line uses the Context of the activity to initiate mLayoutInflater with
        // getSystemService().
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Override getCount(), getItem(), getItemId()
    @Override
    public int getCount() {
        // One cell per asset path.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Create a variable containing the view that is returned by this method
        View grid = convertView;
        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its ImageView looked up only once per cell; reused cells keep their holder in the tag.
        if (grid == null) {
            // Inflate custom_grid.xml for each cell in gridview and create an obj from ViewHolder class;
            // ViewHolder objects are recycled with the help of
            // setTag() and getTag() of a View class
            grid = mLayoutInflater.inflate(R.layout.custom_grid, parent, false);
            ViewHolder viewHolder = new ViewHolder();

            // Initiate imageView from viewHolder class
            viewHolder.imageView = grid.findViewById(R.id.imageView2);
            // Call grid var with setTag(viewHolder) - to enable recycling of ViewHolder obj
            grid.setTag(viewHolder);
        }

        // Get the recycled ViewHolder obj
        ViewHolder holder = (ViewHolder)grid.getTag();

        // Handle exception while reading in a stream
        try (InputStream is = mContext.getAssets().open(dataList.get(position))) {
            // Use Drawable.createFromStream (InputStream is, String srcName) with a null srcName
            // to load an image from assets folder
            Drawable d = Drawable.createFromStream(is, null);
            // Set on every call, since a recycled cell would otherwise still show the image of its
            // earlier position.
            holder.imageView.setImageDrawable(d);
        } catch (IOException ex) {
            // An asset path that cannot be opened shows a long toast, and the cell is still
            // returned.
            Toast.makeText(mContext, ex.toString(), Toast.LENGTH_LONG).show();
        }
        return grid;
    }

    static class ViewHolder {
        public TextView text;
        public ImageView imageView;
    }
}
