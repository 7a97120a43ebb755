/*
 * Lets the user apply one of twelve preset filters to the image at sEnhancePath and save the
 * result to the album. The full-size original stays in mCurrentBitmap, and each filter runs in the
 * background on a fresh mutable copy of it, so filters never stack. The filtered result goes to
 * mFilterBitmap, and mTmpPosition remembers which entry is marked selected. Saving writes
 * mFilterBitmap when a filter is applied, otherwise the original.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageFilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityFilterPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class FilterPhotoActivity extends BaseAc<ActivityFilterPhotoBinding> {

    /**
     * Source image path, set by the caller before launch; it is reloaded whenever the first entry
     * is picked.
     */
    public static String sEnhancePath;

    /**
     * Full-size unfiltered bitmap; every filter starts from it.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Latest filtered result; null means the original is showing.
     */
    private Bitmap mFilterBitmap;
    private ImageFilterAdapter mFilterAdapter;
    private List<FilterBean> mFilterBeanList;
    /**
     * Index of the selected filter entry; it starts at 0 to match the entry that addFilterData
     * marks selected.
     */
    private int mTmpPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_filter_photo;
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mFilterBeanList = new ArrayList<>();
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
        mTmpPosition = 0;

        // The first image shown is a Glide-scaled copy of mCurrentBitmap loaded off the main
        // thread, while mCurrentBitmap itself stays full size.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Load a preview scaled to half the screen size
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(w, h).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    // On failure nothing is emitted, so the image view stays empty until a filter
                    // is picked.
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.filterImage.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only ivBack is handled here; other ids go to the base class.
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }


    @Override
    public void initData() {
        addFilterData();
        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new ImageFilterAdapter();
        mDataBinding.filterList.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    private void addFilterData() {
        mFilterBeanList.clear();
        // R.array.filters needs at least twelve names; name i pairs with drawable filter(i+1), and
        // only the first entry starts selected.
        String[] filters = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filters[0], R.drawable.filter1, true));
        mFilterBeanList.add(new FilterBean(filters[1], R.drawable.filter2, false));
        mFilterBeanList.add(new FilterBean(filters[2], R.drawable.filter3, false));
        mFilterBeanList.add(new FilterBean(filters[3], R.drawable.filter4, false));
        mFilterBeanList.add(new FilterBean(filters[4], R.drawable.filter5, false));
        mFilterBeanList.add(new FilterBean(filters[5], R.drawable.filter6, false));
        mFilterBeanList.add(new FilterBean(filters[6], R.drawable.filter7, false));
        mFilterBeanList.add(new FilterBean(filters[7], R.drawable.filter8, false));
        mFilterBeanList.add(new FilterBean(filters[8], R.drawable.filter9, false));
        mFilterBeanList.add(new FilterBean(filters[9], R.drawable.filter10, false));
        mFilterBeanList.add(new FilterBean(filters[10], R.drawable.filter11, false));
        mFilterBeanList.add(new FilterBean(filters[11], R.drawable.filter12, false));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            boolean saved;
            // mFilterBitmap is null until a filter finishes and again after entry 0 is picked, so
            // in that case the unfiltered image is saved; save2Album returns null on failure.
            if (mFilterBitmap == null) {
                saved = ImageUtils.save2Album(mCurrentBitmap, Bitmap.CompressFormat.PNG) != null;
            } else {
                saved = ImageUtils.save2Album(mFilterBitmap, Bitmap.CompressFormat.PNG) != null;
            }
            ToastUtils.showShort(saved ? R.string.save_success : R.string.failure);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old flag is cleared before the new one is set, which keeps one entry selected, and
        // the full refresh redraws both.
        mFilterAdapter.getItem(mTmpPosition).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mTmpPosition = position;
        mFilterAdapter.notifyDataSetChanged();

        // Position 0 is the original image without a filter
        if (position == 0) {
            mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
            mFilterBitmap = null;
            mDataBinding.filterImage.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // A mutable ARGB_8888 copy lets filterPhoto write pixels without touching
                    // mCurrentBitmap; choosing entry 3 and then entry 5 filters the original with
                    // 5, not the result of 3.
                    Bitmap sourceBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Bitmap targetBitmap = Bitmap.createBitmap(sourceBitmap);
                    // The list position is passed as the filter index, so reordering addFilterData
                    // changes which filter each entry runs; 0 never reaches here because of the
                    // branch above.
                    PhotoProcessing.filterPhoto(targetBitmap, position);
                    emitter.onNext(targetBitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The dialog opened before the background work is closed here once the
                    // filtered bitmap arrives.
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.filterImage.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }
}
