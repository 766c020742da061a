/*
 * Lets the user pick local pictures from a grid and returns the picked paths to the caller as an
 * activity result. startActivity puts the choose type and any pre-selected paths in the intent.
 * onCreate binds the views, builds the GalleryAdapter from those extras and then loads device
 * pictures through ContextUtil. When the load succeeds, an "All" folder is put at the head of the
 * folder list, the grid is filled and the folder popup is built, so onPopupWindow and selected
 * rely on that popup existing. Picking a folder calls selected, which lists that directory and
 * refills the same adapter.
 */
package com.example.yunlian.activity.person;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.adapter.GalleryAdapter;
import com.example.yunlian.bean.ImageFolder;
import com.example.yunlian.net.OnLoadCompleteListenerEx;
import com.example.yunlian.popup.GalleryPopupWindow;
import com.example.yunlian.utils.Config;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.TitleView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class GalleryActivity extends BaseActivity implements GalleryPopupWindow.OnImageDirSelected {

    /**
     * Static, so the value set in startActivity is visible before the activity exists;
     * initIntentParams uses it only as the fallback when the intent lacks the "SingleDoubleChoose"
     * extra.
     */
    public static int ChooseType;

    /**
     * The caller receives the chosen paths under "GALLERY_PICTURES" for requestCode; a null
     * selectedPics reaches initIntentParams as null.
     */
    public static void startActivity(Activity activity, int type, int requestCode, ArrayList<String> selectedPics) {
        ChooseType = type;
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra("GALLERY_PICTURES", selectedPics);
        intent.putExtra("SingleDoubleChoose", type);
        activity.startActivityForResult(intent, requestCode);

    }

    @Bind(R.id.gallery_content_gv)
    GridView galleryContentGv;
    @Bind(R.id.gallery_choose_dir_tv)
    TextView galleryChooseDirTv;
    @Bind(R.id.gallery_total_count_tv)
    TextView galleryTotalCountTv;
    @Bind(R.id.gallery_bottom_rl)
    RelativeLayout galleryBottomRl;
    /**
     * One adapter instance serves every folder; it holds the selected paths that are returned when
     * the activity finishes.
     */
    GalleryAdapter mAdapter;

    /**
     * Every picture found by the load, kept so that choosing "All" restores the full grid without
     * rescanning.
     */
    List<String> mImages;
    /**
     * The loader's folders plus the synthetic "All" entry at index 0; the popup is built from this
     * list.
     */
    List<ImageFolder> mImageFolder;
    /**
     * Null until the load succeeds.
     */
    GalleryPopupWindow mGalleryPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        // Must run before loading, because the success callback hands mAdapter to the grid.
        initIntentParams();

        loadLocalPictures();
    }

    private void initIntentParams() {
        ChooseType = getIntent().getIntExtra("SingleDoubleChoose", ChooseType);
        mAdapter = new GalleryAdapter(ChooseType, this, null);

        List<String> selectedPics = getIntent().getStringArrayListExtra("GALLERY_PICTURES");
        mAdapter.setSelectedImage(selectedPics);
        // A grid item click finishes at once with the current selection, the same result as the
        // title's Done button. The launching intent is reused as the result data, so the caller
        // also gets back its own extras.
        mAdapter.setmOnItemClickListener(new GalleryAdapter.OnGallyItemClickListener() {
            @Override
            public void onItemClick() {
                Intent data = getIntent();
                data.putStringArrayListExtra("GALLERY_PICTURES", mAdapter.getSelectedImages());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Shows the title bar as "Choose photos" with a back arrow and a "Done" text button.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleView1 = (TitleView) titleView;
        titleView1.setVisibility(View.VISIBLE);
        titleView1.setTitle("选择照片");
        titleView1.setLeftImage(R.mipmap.arrow);
        titleView1.setRightText("完成");
        titleView1.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View rightView) {
                Intent data = getIntent();
                data.putStringArrayListExtra("GALLERY_PICTURES", mAdapter.getSelectedImages());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @OnClick(R.id.gallery_bottom_rl)
    protected void onPopupWindow() {
        // Opens the folder list just below the bottom bar and dims the window to 30% opacity; the
        // dismiss listener set in initListDirPopupWindw restores full opacity.
        mGalleryPopupWindow.setAnimationStyle(R.style.anim_gallery_popup);
        mGalleryPopupWindow.showAsDropDown(galleryBottomRl, 0, 0);

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = .3f;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the folder popup at full width and 70% of the screen height, e.g. a 1920-pixel screen
     * gives (int)(1920 * .7) = 1344. It is called from the load callback after "All" is prepended,
     * so the popup lists it first.
     */
    private void initListDirPopupWindw() {
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_simple_list, null);
        mGalleryPopupWindow = new GalleryPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Config.SCREEN_HEIGHT * .7), mImageFolder, contentView);

        // Runs on every dismissal, including the one in selected, so the dimming never outlasts
        // the popup.
        mGalleryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置选择文件夹的回调
        mGalleryPopupWindow.setOnImageDirSelected(this);
    }

    private void loadLocalPictures() {
        // Both callbacks dismiss this dialog. On error only a toast appears, and the grid and
        // popup stay unset.
        final ProgressDialog progressDialog = ProgressDialog.show(this, null, "正在加载...");

        ContextUtil.getLocalPictures(this, new OnLoadCompleteListenerEx<List<String>, List<ImageFolder>>() {
            @Override
            public void onSuccess(List<String> images, List<ImageFolder> imageFolders) {
                progressDialog.dismiss();

                mImages = images;
                mImageFolder = imageFolders;

                // 在列表最前面加入“全部”文件夹
                ImageFolder imageAllFolder = new ImageFolder();
                imageAllFolder.setDir("全部");
                // The "All" entry counts every loaded picture and uses the first as its cover;
                // with no pictures it has count 0 and no cover path.
                imageAllFolder.setCount(images.size());
                if (!images.isEmpty()) {
                    imageAllFolder.setFirstImagePath(images.get(0));
                }
                // This inserts into the very list the loader returned, since mImageFolder is that
                // same object.
                mImageFolder.add(0, imageAllFolder);

                mAdapter.setData(mImages);
                galleryContentGv.setAdapter(mAdapter);
                // E.g. 42 pictures shows "42张".
                galleryTotalCountTv.setText(mImages.size() + "张");

                initListDirPopupWindw();
            }

            @Override
            public void onError(Object tag, int responseCode, String errorMessage) {
                progressDialog.dismiss();
                displayToast(errorMessage);
            }
        });
    }

    /**
     * Called by the popup when a folder is chosen. The "All" entry is recognised by having no "/"
     * in its dir, as it is named 全部 while real folders are paths, and it reuses mImages; any other
     * folder is listed afresh from disk.
     */
    @Override
    public void selected(ImageFolder floder) {
        List<String> imgs;
        if (floder.getDir().lastIndexOf("/") == -1) {
            // 全部
            imgs = mImages;
        } else {
            // 扫描该文件夹下是否有图片
            File mImgDir = new File(floder.getDir());
            // 只保留图片文件
            File[] fileLst = mImgDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    // The extension match ignores case, so "A.JPG" passes, while .gif or .webp
                    // files are left out.
                    return filename.toLowerCase().endsWith(".jpg") ||
                            filename.toLowerCase().endsWith(".png") ||
                            filename.toLowerCase().endsWith(".jpeg");
                }
            });
            // File.listFiles returns null when the path is not a readable directory; an empty
            // array gives an empty grid instead of failing in the sort.
            if (fileLst == null) {
                fileLst = new File[0];
            }
            // 根据最后修改时间对文件排序，降序
            Arrays.sort(fileLst, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    long lhsModified = lhs.lastModified();
                    long rhsModified = rhs.lastModified();
                    // Newest first: with lhs modified at 100 and rhs at 200 it returns 1, putting
                    // rhs ahead. Comparing directly avoids casting a long difference to int.
                    return rhsModified > lhsModified ? 1 : (rhsModified < lhsModified ? -1 : 0);
                }
            });
            imgs = new ArrayList<String>(fileLst.length);
            for (File file : fileLst) {
                imgs.add(file.getAbsolutePath());
            }
        }

        // 刷新图片数据
        mAdapter.setData(imgs);
        // The same adapter keeps the selection and the item-click listener from
        // initIntentParams; 完成 in the title reads whichever adapter is current.
        galleryContentGv.setAdapter(mAdapter);

        // The count label uses the folder's stored count rather than imgs.size().
        galleryTotalCountTv.setText(floder.getCount() + "张");
        galleryChooseDirTv.setText(floder.getName());
        // Dismissing triggers the listener from initListDirPopupWindw, which removes the dimming.
        mGalleryPopupWindow.dismiss();
    }

}
