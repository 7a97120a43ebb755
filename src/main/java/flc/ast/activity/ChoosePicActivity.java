/*
 * Lists device images in a three-column grid and routes the chosen picture to the editor picked by
 * the static sType, which the caller sets before launch. Types 1 to 10 each write mCurrentPath
 * into a static path field of a target activity and start it, type 12 returns the path as an
 * activity result, and type 11 collects several pictures for PuzzlePhotoDetailActivity. For type
 * 11 the number of pictures to pick comes from sMergePos: 3 when it is 0, 4 when it is 5, and 2
 * otherwise. Single picks track one index and path, and multi-picks are kept in a list the adapter
 * also reads.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ChoosePhotoAdapter;
import flc.ast.databinding.ActivityChoosePicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class ChoosePicActivity extends BaseAc<ActivityChoosePicBinding> {
    /**
     * Set by the caller; when false, initData hides the grid and shows the no-permission message
     * whatever was loaded.
     */
    public static boolean sHasPermission;

    /**
     * Path of the single checked picture; stays null until the first tap, which the confirm cases
     * use to detect that nothing was picked.
     */
    private String mCurrentPath;
    /**
     * Index of the checked item in single-pick mode; starts at 0, so the first tap unchecks item 0
     * before checking the tapped one.
     */
    private int mCurrent;
    private List<SelectMediaEntity> mSelectMediaEntityList;

    /**
     * Chooses both the pick mode (11 is multi-pick) and where confirm sends the result.
     */
    public static int sType;
    /**
     * These limits are Integer objects, so comparisons with ints such as sMergePos and list sizes
     * unbox them.
     */
    public static final Integer MERGE_POS_FIVE = 5;
    public static final Integer MERGE_CHOSE_MAX_THREE = 3;
    public static final Integer MERGE_CHOSE_MAX_FOUR = 4;
    public static final Integer MERGE_CHOSE_MAX_TWO = 2;
    public static int sMergePos;
    /**
     * Multi-pick selections in tap order; the same list object is given to the adapter below.
     */
    private List<SelectMediaEntity> mSelectMergeBeans;

    private ChoosePhotoAdapter mChoosePhotoAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_choose_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mCurrent = 0;
        mSelectMergeBeans = new ArrayList<>();

        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.rvChoosePic.setLayoutManager(new GridLayoutManager(this, 3));

        mChoosePhotoAdapter = new ChoosePhotoAdapter();
        // Numbered badges are shown only in multi-pick mode.
        if (sType != 11) {
            mChoosePhotoAdapter.showNumbers = false;
        } else {
            mChoosePhotoAdapter.showNumbers = true;
        }
        mDataBinding.rvChoosePic.setAdapter(mChoosePhotoAdapter);
        // The adapter gets the same list object, so entries added or removed here are seen by the
        // adapter on the next notifyDataSetChanged.
        mChoosePhotoAdapter.selectedList = mSelectMergeBeans;
        mChoosePhotoAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs in RxUtil's doBackground step; the loaded list is handed to accept.
                List<SelectMediaEntity> mediaBeen = com.stark.picselect.utils.MediaLoader.loadMedia(mContext, 1);
                emitter.onNext(mediaBeen);
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaBeen) {
                // Null and empty results are treated alike and show the no-data message.
                if (mediaBeen == null || mediaBeen.size() == 0) {
                    //暂未发现图片
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvChoosePic.setVisibility(View.VISIBLE);
                } else {
                    //发现图片
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvChoosePic.setVisibility(View.VISIBLE);
                    // Results are appended to the existing list before it is given to the adapter
                    // with setNewInstance.
                    mSelectMediaEntityList.addAll(mediaBeen);
                    mChoosePhotoAdapter.setNewInstance(mSelectMediaEntityList);
                }
                //是否有权限
                if (sHasPermission) {
                    // The permission check runs after the data branch, so it overrides the
                    // visibility that branch set.
                    mDataBinding.tvNotPermission.setVisibility(View.GONE);
                    mDataBinding.rvChoosePic.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvChoosePic.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.tvNotPermission.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfrim) {
            // Every single-pick case first checks mCurrentPath and shows a toast instead of moving
            // on when no picture was tapped.
            switch (sType) {
                case 1:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    FilterPhotoActivity.sEnhancePath = mCurrentPath;
                    startActivity(FilterPhotoActivity.class);
                    break;
                case 2:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    StickerPhotoActivity.sPicPath = mCurrentPath;
                    startActivity(StickerPhotoActivity.class);
                    break;
                case 3:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    MirrorPhotoActivity.sMirrorPhotoPath = mCurrentPath;
                    startActivity(MirrorPhotoActivity.class);
                    break;
                case 4:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    RoundRadiusPhotoActivity.sRoundPhotoPath = mCurrentPath;
                    startActivity(RoundRadiusPhotoActivity.class);
                    break;
                case 5:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    ChoosePartActivity.sChoosePartPath = mCurrentPath;
                    startActivity(ChoosePartActivity.class);
                    break;
                case 6:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    GroundGlassActivity.sGlassPath = mCurrentPath;
                    startActivity(GroundGlassActivity.class);
                    break;
                case 7:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    TextWallpaperActivity.sTextPhotoPath = mCurrentPath;
                    startActivity(TextWallpaperActivity.class);
                    break;
                case 8:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    CoverWallpaperActivity.sCoverPath = mCurrentPath;
                    startActivity(CoverWallpaperActivity.class);
                    break;
                case 9:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    DenseWallpaperActivity.sDensePhotoPath = mCurrentPath;
                    startActivity(DenseWallpaperActivity.class);
                    break;
                case 10:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    WhiteWallpaperActivity.sWhitePhotoPath = mCurrentPath;
                    startActivity(WhiteWallpaperActivity.class);
                    break;
                case 11:
                    // The exact count required depends on the layout slot: sMergePos 0 needs 3, 5
                    // needs 4, and any other value needs 2.
                    if (sMergePos == 0) {
                        enterPuzzleDetail(MERGE_CHOSE_MAX_THREE, getString(R.string.only_three));
                    } else if (sMergePos == MERGE_POS_FIVE) {
                        enterPuzzleDetail(MERGE_CHOSE_MAX_FOUR, getString(R.string.only_four));
                    } else {
                        enterPuzzleDetail(MERGE_CHOSE_MAX_TWO, getString(R.string.only_two));
                    }
                    break;
                case 12:
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                        return;
                    }
                    // Type 12 returns the picture to the caller under the extra key "path" with
                    // RESULT_OK and closes this screen.
                    Intent intent = new Intent();
                    intent.putExtra("path", mCurrentPath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                    break;
                default:
                    // An unknown type only shows a toast when nothing is picked; with a picture
                    // picked, confirm does nothing.
                    if (mCurrentPath == null) {
                        ToastUtils.showShort(R.string.plese_choose_pic);
                    }
                    break;
            }
        }
    }

    /**
     * Starts the puzzle editor only when exactly mergeCount pictures are picked; with sMergePos 0
     * and two pictures, the tip for three is shown instead. mergeCount is unboxed for the
     * comparison.
     */
    private void enterPuzzleDetail(Integer mergeCount, String tip) {
        if (mSelectMergeBeans.size() > 0 && mSelectMergeBeans.size() == mergeCount) {
            //满足了条件
            ArrayList<String> pathList = new ArrayList<>();
            // Paths are copied in selection order, which is the order PuzzlePhotoDetailActivity
            // receives them.
            for (SelectMediaEntity item : mSelectMergeBeans) {
                pathList.add(item.getPath());
            }
            PuzzlePhotoDetailActivity.sPathList = pathList;
            // The slot index goes along with the paths so the puzzle screen knows which layout was
            // chosen.
            PuzzlePhotoDetailActivity.sPuzzlePos = sMergePos;
            startActivity(PuzzlePhotoDetailActivity.class);
        } else {
            ToastUtils.showShort(tip);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single-pick: tapping 2 and then 5 unchecks item 2, checks item 5, and sets mCurrent to 5
        // and mCurrentPath to the path of item 5.
        if (sType != 11) {
            mChoosePhotoAdapter.getItem(mCurrent).setChecked(false);
            mChoosePhotoAdapter.getItem(position).setChecked(true);
            mCurrent = position;
            mCurrentPath = mChoosePhotoAdapter.getItem(position).getPath();
            mChoosePhotoAdapter.notifyDataSetChanged();
        } else {
            // A second tap on a checked picture removes it from the selection.
            if (mChoosePhotoAdapter.getItem(position).isChecked()) {
                //去除选择
                mSelectMergeBeans.remove(mChoosePhotoAdapter.getItem(position));
                mChoosePhotoAdapter.getItem(position).setChecked(false);
            } else {
                // Blocks picks past the limit; with sMergePos 5 and four pictures already chosen,
                // a fifth tap shows the only-four toast and leaves the selection unchanged.
                if (sMergePos == 0) {
                    if (mSelectMergeBeans.size() >= MERGE_CHOSE_MAX_THREE) {
                        ToastUtils.showShort(R.string.only_three);
                        return;
                    }
                } else if (sMergePos == MERGE_POS_FIVE) {
                    if (mSelectMergeBeans.size() >= MERGE_CHOSE_MAX_FOUR) {
                        ToastUtils.showShort(R.string.only_four);
                        return;
                    }
                } else if (mSelectMergeBeans.size() >= MERGE_CHOSE_MAX_TWO) {
                    ToastUtils.showShort(R.string.only_two);
                    return;
                }
                mSelectMergeBeans.add(mChoosePhotoAdapter.getItem(position));
                mChoosePhotoAdapter.getItem(position).setChecked(true);
            }
            // Redraws the whole grid so checked states and numbered badges reflect the new
            // selection.
            mChoosePhotoAdapter.notifyDataSetChanged();
        }
    }
}
