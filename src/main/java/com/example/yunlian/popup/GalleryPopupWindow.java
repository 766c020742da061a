/*
 * Wraps a layout supplied by the caller. The constructor finds its list view, gives it an adapter
 * that reads the same folders list, and routes taps through the optional selection callback. The
 * adapter builds each row in code and rebinds recycled rows, so a list position always matches the
 * folder index.
 */
package com.example.yunlian.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ImageFolder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Folder list of the gallery: one row per ImageFolder (first image, name, image count) in the
 * ListView id_list_dir of the given content view. A tap reports the folder to OnImageDirSelected.
 */
public class GalleryPopupWindow extends PopupWindow {

    /**
     * Held by reference and read by both the adapter and the click handler, so the position of a
     * tap picks the folder shown in that row.
     */
    private final List<ImageFolder> folders;
    private OnImageDirSelected onImageDirSelected;

    public interface OnImageDirSelected {
        void selected(ImageFolder floder);
    }

    public GalleryPopupWindow(int width, int height, List<ImageFolder> folders, View contentView) {
        super(contentView, width, height, true);
        this.folders = folders;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // The content view must contain a ListView with this id; otherwise the cast fails or
        // setAdapter is called on null.
        ListView listView = (ListView) contentView.findViewById(R.id.id_list_dir);
        listView.setAdapter(new FolderAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no callback set, a tap does nothing, and the popup is not closed here in
                // either case.
                if (onImageDirSelected != null) {
                    onImageDirSelected.selected(GalleryPopupWindow.this.folders.get(position));
                }
            }
        });
    }

    public void setOnImageDirSelected(OnImageDirSelected onImageDirSelected) {
        this.onImageDirSelected = onImageDirSelected;
    }

    private class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // Thumbnail side is 70 dp in pixels, e.g. 210 px at density 3. The row padding of size
            // / 7 is then 30 px, which is 10 dp.
            int size = (int) (70 * context.getResources().getDisplayMetrics().density);
            if (convertView == null) {
                LinearLayout row = new LinearLayout(context);
                row.setPadding(size / 7, size / 7, size / 7, size / 7);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(image, new LinearLayout.LayoutParams(size, size));
                TextView text = new TextView(context);
                text.setPadding(size / 7, 0, 0, 0);
                text.setTextSize(15);
                text.setTextColor(0xFF333333);
                row.addView(text);
                convertView = row;
            }
            ImageFolder folder = folders.get(position);
            // A recycled row keeps the layout built above, with the image at child 0 and the text
            // at child 1, so these casts depend on that order.
            ImageView image = (ImageView) ((ViewGroup) convertView).getChildAt(0);
            TextView text = (TextView) ((ViewGroup) convertView).getChildAt(1);
            if (folder.getFirstImagePath() != null) {
                Picasso.with(context).load(new File(folder.getFirstImagePath())).resize(size, size).centerCrop().into(image);
            } else {
                // Clears the image so that a recycled row does not keep the previous folder's
                // picture when this folder has none.
                image.setImageDrawable(null);
            }
            // Two lines: the folder name, then its image count followed by 张.
            text.setText(folder.getName() + "\n" + folder.getCount() + "张");
            return convertView;
        }
    }
}
